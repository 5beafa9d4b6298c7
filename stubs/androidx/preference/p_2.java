// Stand-in for androidx.preference's obfuscated PreferenceFragmentCompat: shows the manager's screen as a list.
package androidx.preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.r_2;

import java.util.ArrayList;

/**
 * k0 is the manager; m0 is set once a screen is there, n0 once the view exists. Message 1 on
 * p0_3 (re)binds the screen. The view is a ListView with one row per preference title; tapping a
 * row runs that preference's click listener.
 */
public abstract class p_2 extends r_2 {

    public u_2 k0;
    public boolean m0;
    public boolean n0;
    public final Handler p0_3 = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bind();
        }
        return true;
    });

    private ListView list;

    /**
     * Builds the screen (the part below rootKey, or all of it when null).
     */
    public abstract void S(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k0 = new u_2();
        S(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(N());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (m0) {
            bind();
        }
        n0 = true;
    }

    @Override
    public void onDestroyView() {
        p0_3.removeMessages(1);
        n0 = false;
        list = null;
        super.onDestroyView();
    }

    private void bind() {
        PreferenceScreen screen = k0.g;
        if (list == null || screen == null) {
            return;
        }
        ArrayList<Preference> rows = new ArrayList<>();
        screen.collect(rows);
        list.setAdapter(new ArrayAdapter<>(N(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, row, position, id) -> rows.get(position).performClick());
    }
}
