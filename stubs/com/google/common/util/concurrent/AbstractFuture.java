// Stand-in for Guava's AbstractFuture: type only, as c_2's atomic helpers use it (compile-only).
package com.google.common.util.concurrent;

public abstract class AbstractFuture<V> {
}
