// Stand-in for androidx.recyclerview's RecyclerView: a platform ListView (its adapter is a ListAdapter).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class RecyclerView extends ListView {

    public static final int VERTICAL = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Rows are always stacked vertically here.
    public void setLayoutManager(N_2 layoutManager) {
    }
}
