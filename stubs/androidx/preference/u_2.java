// Stand-in for androidx.preference's obfuscated PreferenceManager: e = no commit, d = pending editor, g = shown screen.
package androidx.preference;

import android.content.SharedPreferences;

public final class u_2 {

    public boolean e;
    public SharedPreferences.Editor d;
    public PreferenceScreen g;
}
