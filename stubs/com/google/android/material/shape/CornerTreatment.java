// Stand-in for Material Components' CornerTreatment: type only (compile-only).
package com.google.android.material.shape;

public class CornerTreatment {
}
