// Stand-in for Guava's LoadingCache: the type of the caches that app/subscribe builds (compile-only).
package com.google.common.cache;

public interface LoadingCache {
}
