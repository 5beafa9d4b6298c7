// Stand-in for Guava's Preconditions (obfuscated names as the code calls them; compile-only).
package com.google.common.base;

public final class Preconditions {
    // checkState(expression, message).
    public static void j(String message, boolean expression) {
    }

    // checkState(expression, template, arg).
    public static void l(boolean expression, String template, Object arg) {
    }
}
