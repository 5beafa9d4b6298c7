// Stand-in for Guava's TypeToken: only what app/subscribe and reflection.TypeHierarchy use (compile-only).
package com.google.common.reflect;

public abstract class TypeToken<T> {
    public static class TypeSet {
        public TypeSet(TypeToken<?> token) {
        }
    }
}
