// Stand-in for androidx.preference's PreferenceFragmentCompat: shows the manager's screen as a list.
package androidx.preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * havePrefs is set once a screen is there, initDone once the view exists. Message 1 on handler
 * (re)binds the screen. The view is a ListView with one row per preference title; tapping a row
 * runs that preference's click listener.
 */
public abstract class PreferenceFragmentCompat extends Fragment {

    public PreferenceManager preferenceManager;
    public boolean havePrefs;
    public boolean initDone;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bind();
        }
        return true;
    });

    private ListView list;

    /**
     * Builds the screen (the part below rootKey, or all of it when null).
     */
    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager();
        // rootKey is always null here; AndroidX reads it from the fragment's arguments.
        onCreatePreferences(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain ListView of titles, where AndroidX inflates a layout holding a RecyclerView.
        list = new ListView(requireContext());
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (havePrefs) {
            bind();
        }
        initDone = true;
    }

    @Override
    public void onDestroyView() {
        handler.removeMessages(1);
        initDone = false;
        list = null;
        super.onDestroyView();
    }

    private void bind() {
        PreferenceScreen screen = preferenceManager.preferenceScreen;
        if (list == null || screen == null) {
            return;
        }
        ArrayList<Preference> rows = new ArrayList<>();
        screen.collect(rows);
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, row, position, id) -> rows.get(position).performClick());
    }
}
