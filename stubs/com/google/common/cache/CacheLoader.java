// Stand-in for Guava's CacheLoader: only the load method app/subscribe overrides (compile-only).
package com.google.common.cache;

public abstract class CacheLoader {
    public abstract Object a(Object key);
}
