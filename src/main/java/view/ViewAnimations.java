/*
 * Static helper called before an animation starts; it sets the view VISIBLE whatever its state
 * was.
 */
package view;

import android.view.View;

import animation.ViewAnimator;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    // Makes the view visible so the animator's first frame shows on screen.
    public static void prepareAnimation(View view, ViewAnimator animator) {
        view.setVisibility(View.VISIBLE);
    }
}
