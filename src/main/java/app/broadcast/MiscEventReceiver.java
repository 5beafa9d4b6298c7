/*
 * Handles two broadcasts chosen by kind: kind 0 resets two static zzl flags while holding the
 * zzl.b lock and then calls zzd.a with the context, and every other kind records the HDMI audio
 * plug state into the static zzfni.a.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzd;
import com.google.android.gms.internal.ads.zzfni;

/** Broadcast receiver whose behaviour is selected by {@code kind}. */
public final class MiscEventReceiver extends BroadcastReceiver {

  public final int kind;

  public MiscEventReceiver(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    switch (kind) {
      case 0:
        synchronized (zzl.b) {
          // Mark the cached debug logging state as stale.
          zzl.c = false;
          zzl.d = false;
          zzm.g("Ad debug logging enablement is out of date.");
        }
          zzd.a(context);
          break;

        default:
            if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                // The default of -1 applies when the extra is missing; it and any state other than
                // 0 or 1 leave zzfni.a unchanged, while 0 stores 1 and 1 stores 2.
                int plugState = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                if (plugState == 0) {
                    zzfni.a = 1;
                } else if (plugState == 1) {
                    zzfni.a = 2;
                }
            }
    }
  }
}
