// Stand-in for androidx.preference's PreferenceManager: the no-commit flag, the pending editor and the shown screen.
package androidx.preference;

import android.content.SharedPreferences;

public final class PreferenceManager {

    public boolean noCommit;
    public SharedPreferences.Editor editor;
    public PreferenceScreen preferenceScreen;
}
