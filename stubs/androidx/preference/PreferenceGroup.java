// Stand-in for androidx.preference's PreferenceGroup: holds child preferences.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {

    final ArrayList<Preference> children = new ArrayList<>();

    /**
     * Finds the preference with this key: this group, a child or a child's descendant.
     */
    public Preference findPreference(String key) {
        if (key == null) {
            return null;
        }
        if (key.equals(this.key)) {
            return this;
        }
        for (Preference child : children) {
            Preference found = child instanceof PreferenceGroup ? ((PreferenceGroup) child).findPreference(key)
                    : key.equals(child.key) ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Detached from the screen: nothing is held that needs releasing.
     */
    public void onDetached() {
    }

    @Override
    public void onAttachedToHierarchy(PreferenceManager manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference child : children) {
            child.onAttachedToHierarchy(manager);
        }
    }

    // The rows to show, in order: each child, followed by the children of a nested group.
    void collect(List<Preference> rows) {
        for (Preference child : children) {
            rows.add(child);
            // Nested screens are expanded inline too, while AndroidX shows a nested
            // PreferenceScreen as one row.
            if (child instanceof PreferenceGroup) {
                ((PreferenceGroup) child).collect(rows);
            }
        }
    }
}
