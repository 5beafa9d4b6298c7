// Stand-in for Guava's CacheBuilder: only the members app/subscribe uses (compile-only).
package com.google.common.cache;

import cache.ReferenceStrength;

public final class CacheBuilder {
    // Key strength.
    public ReferenceStrength e;

    public static CacheBuilder b() {
        return null;
    }

    public LoadingCache a(CacheLoader loader) {
        return null;
    }
}
