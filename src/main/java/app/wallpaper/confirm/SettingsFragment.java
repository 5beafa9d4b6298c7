package app.wallpaper.confirm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.p_2;
import androidx.preference.t_2;
import androidx.preference.u_2;
import androidx.slidingpanelayout.widget.TaggedAdapter;

import app.hash.Hasher;

import es.renlarel.wallpapers.bricks.R;

public final class SettingsFragment extends p_2 {
   @Override
   public final void S(final String rootKey) {
      // Must run after super.onCreate; until then the manager is null and this throws.
      u_2 manager = this.k0;
      if (manager == null) {
         throw new RuntimeException("This should be called after super.onCreate.");
      }
      Context context = this.N();
      // e is true only while the screen is inflated and pending edits are applied.
      manager.e = true;
      t_2 inflater = new t_2(context, manager);
      XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);
      PreferenceGroup group;
      try {
         group = inflater.c(parser);
      } finally {
         parser.close();
      }
      PreferenceScreen screen = (PreferenceScreen) group;
      Preference preference = screen;
      preference.s(manager);
      SharedPreferences.Editor editor = manager.d;
      if (editor != null) {
         editor.apply();
      }
      manager.e = false;
      // A null rootKey shows the whole inflated screen. Otherwise the key must name a nested
      // PreferenceScreen.
      if (rootKey != null) {
         preference = screen.I(rootKey);
         if (!(preference instanceof PreferenceScreen)) {
            throw new IllegalArgumentException(Hasher.concatenate("Preference object with key ", rootKey, " is not a PreferenceScreen"));
         }
      }
      PreferenceScreen target = (PreferenceScreen) preference;
      u_2 currentManager = this.k0;
      PreferenceGroup current = currentManager.g;
      // Nothing happens unless the screen changes. Message 1 is queued only when none is pending,
      // so repeated calls post it once.
      if (target != current) {
         if (current != null) {
            current.x();
         }
         currentManager.g = target;
         if (target != null) {
            this.m0 = true;
            if (this.n0) {
               Handler handler = this.p0_3;
               if (!handler.hasMessages(1)) {
                  handler.obtainMessage(1).sendToTarget();
               }
            }
         }
      }

      // Click handler for the ads preference
      u_2 lookupManager = this.k0;
      Preference adsPreference = null;
      if (lookupManager != null) {
         PreferenceGroup root = lookupManager.g;
         if (root != null) {
            adsPreference = root.I("anuncios");
         }
      }
      // Without an "anuncios" preference no click handler is attached.
      if (adsPreference != null) {
         adsPreference.q = new TaggedAdapter(20, this);
      }
   }
}
