/*
 * Application start-up: after the base setup, it copies blur, block size, refresh and source from
 * the default SharedPreferences file into the MMKV "default" store, only while MMKV has no
 * non-empty source. It also supplies the purchase store.
 */
package es.renlarel.wallpapers.bricks.helpers;

import billing.BillingPurchaseStore;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import es.renlarel.ApplicationBase;

public class WRApplication extends ApplicationBase {
    @Override
    public final void onCreate() {
        super.onCreate();
        try {
         // The empty default makes a missing key count as empty, so the copy repeats on each start
         // until a non-empty source is stored.
         String currentSource = MMKV.mmkvWithID("default").getString("preference_source", "");
         if ( currentSource == null || currentSource.isEmpty()) {
            // push or update preferences
            Context context = this.getApplicationContext();
            // Package name plus _preferences is the file name Android's default shared preferences
            // use.
            String sharedPrefsFile = context.getPackageName() + "_preferences";
            SharedPreferences preferences = context.getSharedPreferences(sharedPrefsFile, android.content.Context.MODE_PRIVATE);
      
            String blur;
            // A stored null is written to MMKV as an empty string; missing keys take the defaults
            // -1, 34, 180000 and 0, the same ones ActivityConfirmWallpaper reads with.
            String oldBlur = preferences.getString("preference_blur", "-1");
            if ( oldBlur == null) {
                blur = "";
            }
            else {
                blur = oldBlur;
            }
            MMKV.mmkvWithID("default").putString("preference_blur", blur);
      
            String blockSize;
            String oldBlockSize = preferences.getString("preference_blocksize", "34");
            if ( oldBlockSize == null) {
                blockSize = "";
            }
            else {
                blockSize = oldBlockSize;
            }
            MMKV.mmkvWithID("default").putString("preference_blocksize", blockSize);
      
            String refresh;
            String oldRefresh = preferences.getString("preference_refresh", "180000");
            if ( oldRefresh == null) {
                refresh = "";
            }
            else {
                refresh = oldRefresh;
            }
            MMKV.mmkvWithID("default").putString("preference_refresh", refresh);
      
            String source;
            String oldSource = preferences.getString("preference_source", "0");
            if ( oldSource == null) {
                source = "";
            }
            else {
                source = oldSource;
            }
            // Source is written last, so if an earlier write throws, source stays empty and the
            // copy runs again next start.
            MMKV.mmkvWithID("default").putString("preference_source", source);
    
         }
        } catch (Exception e) {}
    }
    @Override
    public final BillingPurchaseStore createPurchaseStore() {
        return new BillingPurchaseStore(29);
    }
}
