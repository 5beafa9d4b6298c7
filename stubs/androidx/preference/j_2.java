// Stand-in for androidx.preference's obfuscated click listener (OnPreferenceClickListener).
package androidx.preference;

public interface j_2 {
    void j(Preference preference);
}
