/*
 * Dispatches each received broadcast to one handler chosen by the kind fixed at construction,
 * casting target to the type that handler needs. Kinds 0 and 1 act on the intent action, and kinds
 * 2 to 4 call the target whatever the intent. Kind 5 reduces the current connection to a numeric
 * code and passes it to zzei. Any other kind skips the initial sticky broadcast and passes the
 * rest to a zzom owner.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.A_2;

import com.google.android.gms.ads.internal.util.zzci;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.internal.ads.a5;
import com.google.android.gms.internal.ads.zzavw;
import com.google.android.gms.internal.ads.zzaxx;
import com.google.android.gms.internal.ads.zzei;
import com.google.android.gms.internal.ads.zzet;
import com.google.android.gms.internal.ads.zzof;
import com.google.android.gms.internal.ads.zzom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Broadcast receiver whose behaviour is selected by {@code kind}. */
public final class EventReceiver extends BroadcastReceiver {

  public final int kind;
  public final Object target;

  /**
   * Nothing is checked here; a target that does not match the kind fails with ClassCastException
   * when the first broadcast arrives.
   */
  public EventReceiver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (kind) {

      case 0:
        synchronized (((zzci) target)) {
          // Matches are collected before any is called, so no receiver runs while the entry set is
          // being iterated; the calls still happen under the target's lock.
          List<BroadcastReceiver> receivers = new ArrayList<>();
          for (Map.Entry entry : (Set<Map.Entry>) ((zzci) target).b.entrySet()) {
            IntentFilter intentFilter = (IntentFilter) entry.getValue();
            if (intentFilter.hasAction(intent.getAction())) {
              receivers.add((BroadcastReceiver) entry.getKey());
            }
          }
          for (int i = 0, size = receivers.size(); i < size; i++) {
            receivers.get(i).onReceive(context, intent);
          }
        }
        break;
      case 1:
        // Other actions leave the target's field as it was, so whichever of the two actions came
        // last decides its value.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
          ((zzt) target).e = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
          ((zzt) target).e = false;
        }
        break;
      case 2:
        ((A_2) target).l();
        break;
      case 3:
          ((zzavw) target).c();
        break;
      case 4:
        ((zzaxx) target).c(3);
        break;

      case 5:
          int networkType;
          ConnectivityManager connectivityManager =
                  (ConnectivityManager) context.getSystemService("connectivity");
          NetworkInfo networkInfo = null;
          boolean queried = false;
          try {
              if (connectivityManager != null) {
                  networkInfo = connectivityManager.getActiveNetworkInfo();
                  queried = true;
              }
          } catch (
                  SecurityException unused) {
          }
          // Code 1 means the query ran but found no connected network; a connected network gets a
          // code from its type and subtype.
          if (!queried) {
              // No connectivity service, or no permission to query it.
              networkType = 0;
          } else if (networkInfo == null || !networkInfo.isConnected()) {
              networkType = 1;
          } else {
              int type = networkInfo.getType();
              // Types 0, 4 and 5 are refined by subtype: subtypes 1 and 2 give 3, 13 gives 5, and
              // an unlisted one such as 16 gives 6.
              if (type == 0 || type == 4 || type == 5) {
                  switch (networkInfo.getSubtype()) {
                      case 1:
                      case 2:
                          networkType = 3;
                          break;

                      case 3:
                      case 4:
                      case 5:
                      case 6:
                      case 7:
                      case 8:
                      case 9:
                      case 10:
                      case 11:
                      case 12:
                      case 14:
                      case 15:
                      case 17:
                          networkType = 4;
                          break;
                      case 13:
                          networkType = 5;
                          break;
                      case 18:
                          networkType = 2;
                          break;
                      case 20:
                          // Subtype 20 gives 9 only when zzet.a is at least Build.VERSION_CODES.Q;
                          // otherwise it gives 0.
                          networkType = zzet.a >= Build.VERSION_CODES.Q ? 9 : 0;
                          break;
                      default:
                          networkType = 6;
                          break;
                  }
              } else {
                  // Other types: 1 gives 2, 6 gives 5, 9 gives 7, and anything else, such as 7,
                  // gives 8.
                  networkType = type != 1 ? type != 6 ? type != 9 ? 8 : 7 : 5 : 2;
              }
          }
          int sdkVersion = zzet.a;
          zzei networkTypeListener = (zzei) target;
          // The test is on the computed code, so both subtype 13 and type 6 reach it; from
          // Build.VERSION_CODES.S up, the value goes to a callback that is registered and
          // unregistered at once, and zzei.c is not called when that succeeds.
          if (sdkVersion >= Build.VERSION_CODES.S && networkType == 5) {
              try {
                  TelephonyManager telephonyManager =
                          (TelephonyManager) context.getSystemService("phone");
                  // Throws NullPointerException when no phone service is returned; that, like any
                  // RuntimeException from registering, falls through to zzei.c with the computed
                  // code.
                  telephonyManager.getClass();
                  a5 callback = new a5(networkTypeListener);
                  telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                  telephonyManager.unregisterTelephonyCallback(callback);
                  return;
              } catch (
                      RuntimeException unused) {
              }
          }
          zzei.c(networkTypeListener, networkType);
          return;

      default:
        // Skip the initial value of a sticky broadcast.
        if (isInitialStickyBroadcast()) {
          return;
        }
          zzom owner = (zzom) target;
          owner.b(zzof.c(context, intent, owner.h, owner.g));
        break;
    }
  }
}
