// Stand-in for Material Components' TransformationCallback: the two callbacks f implements.
package com.google.android.material.animation;

import android.view.View;

public interface TransformationCallback {
    // Translation changed.
    void i(View view);

    // Scale changed.
    void p(View view);
}
