// Stand-in for Material Components' ShapeAppearancePathProvider: type only, as shape/clip creates it (compile-only).
package com.google.android.material.shape;

public class ShapeAppearancePathProvider {
}
