// Stand-in for Material Components' DynamicColors: only the members app/theme reads (compile-only).
package com.google.android.material.color;

import java.util.Map;

public final class DynamicColors {
    // Theme attributes, and device conditions by manufacturer and by brand.
    public static int[] a;
    public static Map<String, Object> b;
    public static Map<String, Object> c;
}
