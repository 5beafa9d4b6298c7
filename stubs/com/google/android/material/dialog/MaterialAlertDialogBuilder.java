// Stand-in for Material Components' MaterialAlertDialogBuilder: only the members TaskDispatcher uses (compile-only).
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

public class MaterialAlertDialogBuilder {
    // Alert parameters (androidx.appcompat.app.f).
    public Object n;

    public MaterialAlertDialogBuilder(Context context) {
    }

    // Multi-choice items.
    public void k(CharSequence[] items, boolean[] checked, DialogInterface.OnMultiChoiceClickListener listener) {
    }

    // Single-choice items.
    public void p(CharSequence[] items, DialogInterface.OnClickListener listener) {
    }

    // Positive button text.
    public void n(CharSequence text) {
    }

    // Negative button text.
    public void m(CharSequence text) {
    }

    public androidx.appcompat.app.j_2 b() {
        return null;
    }
}
