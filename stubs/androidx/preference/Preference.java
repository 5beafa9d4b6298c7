// Stand-in for androidx.preference's Preference: key, title and the click listener q.
package androidx.preference;

public class Preference {

    String key;
    CharSequence title;
    u_2 manager;

    // Click listener.
    public j_2 q;

    /**
     * Attaches the preference to its manager.
     */
    public void s(u_2 manager) {
        this.manager = manager;
    }

    void performClick() {
        if (q != null) {
            q.j(this);
        }
    }

    // The list row shows this text.
    @Override
    public String toString() {
        return title == null ? "" : title.toString();
    }
}
