// Stand-in for Guava's ImmutableSet: only the members app/subscribe calls (compile-only).
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Collection;

public abstract class ImmutableSet<E> extends AbstractSet<E> {
    // copyOf.
    public static <E> ImmutableSet<E> y(Collection<? extends E> elements) {
        return null;
    }

    public static class Builder<E> {
        // build.
        public ImmutableSet<E> d() {
            return null;
        }
    }
}
