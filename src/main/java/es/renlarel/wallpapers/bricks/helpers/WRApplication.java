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
         // This migration runs only while MMKV has no preference_source, either null or empty.
         // Once it writes one (default "0"), later launches skip it. If an empty source is stored,
         // the migration runs again on the next launch.
         String CURRENT_KEY_SOURCE = MMKV.mmkvWithID("default").getString("preference_source", "");
         if ( CURRENT_KEY_SOURCE == null || CURRENT_KEY_SOURCE.isEmpty()) {
            // push or update preferences
            Context context = this.getApplicationContext();
            // This is the default SharedPreferences file name, packageName + "_preferences".
            String sharedPrefsFile = context.getPackageName() + "_preferences";
            SharedPreferences preferences = context.getSharedPreferences(sharedPrefsFile, android.content.Context.MODE_PRIVATE);
      
            String CURRENT_KEY_BLUR;
            // A null value is stored as an empty string. The defaults -1, 34, 180000 and "0" are
            // the same ones the confirm screen falls back to.
            String returnKEY_BLUR = preferences.getString("preference_blur", "-1");
            if ( returnKEY_BLUR == null) {
                CURRENT_KEY_BLUR = "";
            }
            else {
                CURRENT_KEY_BLUR = returnKEY_BLUR;
            }
            MMKV.mmkvWithID("default").putString("preference_blur", CURRENT_KEY_BLUR);
      
            String CURRENT_KEY_SIZE;
            String returnKEY_SIZE = preferences.getString("preference_blocksize", "34");
            if ( returnKEY_SIZE == null) {
                CURRENT_KEY_SIZE = "";
            }
            else {
                CURRENT_KEY_SIZE = returnKEY_SIZE;
            }
            MMKV.mmkvWithID("default").putString("preference_blocksize", CURRENT_KEY_SIZE);
      
            String CURRENT_KEY_RATE;
            String returnKEY_RATE = preferences.getString("preference_refresh", "180000");
            if ( returnKEY_RATE == null) {
                CURRENT_KEY_RATE = "";
            }
            else {
                CURRENT_KEY_RATE = returnKEY_RATE;
            }
            MMKV.mmkvWithID("default").putString("preference_refresh", CURRENT_KEY_RATE);
      
            String CURRENT_KEY_SOURCE2;
            String returnKEY_SOURCE = preferences.getString("preference_source", "0");
            if ( returnKEY_SOURCE == null) {
                CURRENT_KEY_SOURCE2 = "";
            }
            else {
                CURRENT_KEY_SOURCE2 = returnKEY_SOURCE;
            }
            MMKV.mmkvWithID("default").putString("preference_source", CURRENT_KEY_SOURCE2);
    
         }
        } catch (Exception e) {}
    }
    @Override
    public final BillingPurchaseStore createPurchaseStore() {
        return new BillingPurchaseStore(29);
    }
}
