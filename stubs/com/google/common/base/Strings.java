// Stand-in for Guava's Strings: only the message formatter app/subscribe calls (compile-only).
package com.google.common.base;

public final class Strings {
    public static String a(String template, Object... args) {
        return null;
    }
}
