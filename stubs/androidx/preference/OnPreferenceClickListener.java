// Stand-in for androidx.preference's click listener (OnPreferenceClickListener).
package androidx.preference;

public interface OnPreferenceClickListener {
    void onPreferenceClick(Preference preference);
}
