// Stand-in for androidx.preference's Preference: key, title and the click listener (OnPreferenceClickListener).
package androidx.preference;

public class Preference {

    String key;
    CharSequence title;
    PreferenceManager manager;

    // Click listener.
    public OnPreferenceClickListener onClickListener;

    /**
     * Attaches the preference to its manager.
     */
    public void onAttachedToHierarchy(PreferenceManager manager) {
        this.manager = manager;
    }

    void performClick() {
        // Only the listener runs here; AndroidX also checks the enabled state and may start the
        // intent.
        if (onClickListener != null) {
            onClickListener.onPreferenceClick(this);
        }
    }

    // The list row shows this text.
    @Override
    public String toString() {
        return title == null ? "" : title.toString();
    }

    public interface OnPreferenceClickListener {
        void onPreferenceClick(Preference preference);
    }
}
