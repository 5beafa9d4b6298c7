// Stand-in for Material Components' ViewOverlayImpl: only the method f overrides under it.
package com.google.android.material.internal;

public interface ViewOverlayImpl {
    void s();
}
