// Stand-in for Material Components' RoundedCornerTreatment: type only (compile-only).
package com.google.android.material.shape;

public class RoundedCornerTreatment extends CornerTreatment {
}
