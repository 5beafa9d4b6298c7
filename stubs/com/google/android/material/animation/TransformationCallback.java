// Stand-in for Material Components' TransformationCallback: the two callbacks TaggedAdapter implements.
package com.google.android.material.animation;

import android.view.View;

public interface TransformationCallback {
    void onTranslationChanged(View view);

    void onScaleChanged(View view);
}
