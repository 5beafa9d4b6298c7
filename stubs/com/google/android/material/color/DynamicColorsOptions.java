// Stand-in for Material Components' DynamicColorsOptions: type only (compile-only).
package com.google.android.material.color;

public class DynamicColorsOptions {
}
