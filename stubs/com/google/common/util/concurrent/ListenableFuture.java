// Stand-in for Guava's ListenableFuture: type only, as AdLoaderHandler uses it (compile-only).
package com.google.common.util.concurrent;

public interface ListenableFuture<V> {
}
