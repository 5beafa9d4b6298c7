// Stand-in for Material Components' ShadowRenderer: type only, as shape/clip passes it (compile-only).
package com.google.android.material.shadow;

public class ShadowRenderer {
}
