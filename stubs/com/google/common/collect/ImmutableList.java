// Stand-in for Guava's ImmutableList: only the copy factory app/subscribe calls (compile-only).
package com.google.common.collect;

import java.util.Collection;

public abstract class ImmutableList<E> {
    public static <E> ImmutableList<E> w(Collection<? extends E> elements) {
        return null;
    }
}
