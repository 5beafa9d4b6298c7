/*
 * Settings screen: on creation it builds a fragment transaction on the manager taken from the
 * activity's fragment host, adds a new SettingsFragment into the window's content view and commits
 * it.
 */
package es.renlarel.wallpapers.bricks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import app.wallpaper.confirm.SettingsFragment;

public class ActividadAjustes extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHostCallback host = fragments.host;
        FragmentManager manager = host.fragmentManager;
        manager.getClass();
        BackStackRecord transaction = new BackStackRecord(manager);
        transaction.doAddOp(android.R.id.content, new SettingsFragment(), null, 2);
        // False does not allow state loss, the same as a plain commit.
        transaction.commitInternal(false);
    }
}
