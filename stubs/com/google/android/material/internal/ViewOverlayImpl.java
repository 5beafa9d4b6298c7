// Stand-in for Material Components' ViewOverlayImpl: only the method TaggedAdapter overrides under it.
package com.google.android.material.internal;

public interface ViewOverlayImpl {
    void s();
}
