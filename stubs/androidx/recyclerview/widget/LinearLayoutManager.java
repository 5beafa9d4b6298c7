// Stand-in for androidx.recyclerview's LinearLayoutManager: the members LinearLayoutManagerFixed overrides.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutManager extends N_2 {

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public LinearLayoutManager(int orientation) {
    }

    // Lays out the children (compile only).
    public void d0(U_2 recycler, b0_2 state) {
    }

    // Predictive item animations (compile only).
    public boolean C0() {
        return false;
    }
}
