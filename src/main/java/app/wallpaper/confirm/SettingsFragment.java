/*
 * Builds the settings screen from R.xml.preferences. It inflates the XML with the fragment's
 * PreferenceManager, attaches the result and applies pending edits in one batch. It then installs
 * either the whole screen or the nested screen named by rootKey. Last, it gives the preference
 * keyed anuncios a click listener.
 */
package app.wallpaper.confirm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceManager;
import androidx.slidingpanelayout.widget.TaggedAdapter;

import app.hash.Hasher;

import es.renlarel.wallpapers.bricks.R;

public final class SettingsFragment extends PreferenceFragmentCompat {
   @Override
   public final void onCreatePreferences(final String rootKey) {
      PreferenceManager manager = this.preferenceManager;
      // The manager exists only after super.onCreate, so an earlier call fails at once with this
      // message.
      if (manager == null) {
         throw new RuntimeException("This should be called after super.onCreate.");
      }
      Context context = this.requireContext();
      // noCommit is true only while the screen is inflated and pending edits are applied.
      manager.noCommit = true;
      PreferenceInflater inflater = new PreferenceInflater(context, manager);
      XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);
      PreferenceGroup group;
      try {
         group = inflater.inflate(parser);
      } finally {
         // The parser is closed even when inflation throws.
         parser.close();
      }
      // The XML's root element must be a PreferenceScreen, or this cast throws ClassCastException.
      PreferenceScreen screen = (PreferenceScreen) group;
      Preference preference = screen;
      preference.onAttachedToHierarchy(manager);
      SharedPreferences.Editor editor = manager.editor;
      if (editor != null) {
         editor.apply();
      }
      manager.noCommit = false;
      if (rootKey != null) {
         preference = screen.findPreference(rootKey);
         // A missing key makes findPreference return null, which also fails this check and throws.
         if (!(preference instanceof PreferenceScreen)) {
            throw new IllegalArgumentException(Hasher.concatenate("Preference object with key ", rootKey, " is not a PreferenceScreen"));
         }
      }
      PreferenceScreen target = (PreferenceScreen) preference;
      PreferenceManager currentManager = this.preferenceManager;
      PreferenceGroup current = currentManager.preferenceScreen;
      if (target != current) {
         if (current != null) {
            current.onDetached();
         }
         currentManager.preferenceScreen = target;
         if (target != null) {
            this.havePrefs = true;
            if (this.initDone) {
               Handler handler = this.handler;
               // Posting only when no message 1 is pending keeps repeated screen changes from
               // queuing duplicates. Before initDone, nothing is posted here.
               if (!handler.hasMessages(1)) {
                  handler.obtainMessage(1).sendToTarget();
               }
            }
         }
      }

      // Click handler for the ads preference
      PreferenceManager lookupManager = this.preferenceManager;
      Preference adsPreference = null;
      if (lookupManager != null) {
         PreferenceGroup root = lookupManager.preferenceScreen;
         if (root != null) {
            adsPreference = root.findPreference("anuncios");
         }
      }
      // If the installed screen has no anuncios key, no listener is set and nothing fails.
      if (adsPreference != null) {
         adsPreference.onClickListener = new TaggedAdapter(20, this);
      }
   }
}
