// Stand-in for Guava's Primitives: only the primitive-to-wrapper map app/subscribe reads (compile-only).
package com.google.common.primitives;

import java.util.Map;

public final class Primitives {
    public static Map<Class<?>, Class<?>> a;
}
