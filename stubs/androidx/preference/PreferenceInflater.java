// Stand-in for androidx.preference's PreferenceInflater: builds preferences from an xml resource.
package androidx.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;

public final class PreferenceInflater {

    private final Context context;

    public PreferenceInflater(Context context, PreferenceManager manager) {
        // The manager is dropped, so the tree is left unattached; AndroidX attaches the root to
        // it.
        this.context = context;
    }

    /**
     * The root element becomes a PreferenceScreen. Below it, PreferenceScreen and *Category
     * elements become groups and every other element a Preference; elements under a plain
     * Preference (such as intent) are skipped.
     */
    public PreferenceGroup inflate(XmlResourceParser parser) {
        PreferenceScreen root = null;
        ArrayDeque<Preference> open = new ArrayDeque<>();
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.END_TAG) {
                    open.pop();
                } else if (type == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    // Only screens, groups and plain preferences are built; AndroidX instantiates
                    // the class each tag names.
                    Preference preference = root == null || name.equals("PreferenceScreen") ? new PreferenceScreen()
                            : name.endsWith("Category") ? new PreferenceGroup() : new Preference();
                    preference.key = attribute(parser, "key");
                    preference.title = attribute(parser, "title");
                    if (root == null) {
                        root = (PreferenceScreen) preference;
                    } else if (open.peek() instanceof PreferenceGroup) {
                        ((PreferenceGroup) open.peek()).children.add(preference);
                    }
                    open.push(preference);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Error inflating preferences", e);
        }
        return root;
    }

    // The attribute of that name in any namespace; a resource reference gives its string.
    private String attribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                int resId = parser.getAttributeResourceValue(i, 0);
                return resId != 0 ? context.getString(resId) : parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
