/*
 * Runs one of several unrelated jobs, chosen by selector, on payload: a consent-info follow-up (0)
 * and its retry (1), a debug ad load (2), a Room invalidation refresh (3), and onAdFailedToLoad
 * notifications (4 and default). The selector fixes the payload's type and the cast is unchecked,
 * so a mismatched pair throws ClassCastException. Selector 3 reads the changed table ids through
 * readInvalidatedTableIds inside a write transaction and then notifies observers. The consent
 * selectors post ConsentRunnable to the UI thread and share the manager's retriesLeft counter with
 * the failure listeners.
 */
package app.consent2;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzew;
import com.google.android.gms.ads.internal.util.client.zzm;

import es.renlarel.ApplicationBase;
import es.renlarel.activity.ActivityCommon;
import es.renlarel.ads.sdk.provider.json.JSONCustomAdParameters;
import es.renlarel.ads.sdk.provider.json.JSONCustomAdServerResponse;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

import adconfig.AdUnit;
import app.ads.DebugAdProvider;
import appconsent.AppConsentManager;
import app.assets.WebAssetSource;
import p4.EmptySet;
import z1.o_2;

/**
 * Runs one of several tasks, chosen by {@code selector}, on the object in {@code payload}.
 */
public final class TaskRunnable implements Runnable {

  public final int selector;
  /**
   * Must match the selector: ConsentInfoSuccessListener for 0, ConsentInfoFailureListener for 1,
   * DebugAdProvider for 2, InvalidationTracker for 3, o_2 for 4, and zzew for any other value.
   */
  public final Object payload;

  public TaskRunnable(int selector, Object payload) {
    this.selector = selector;
    this.payload = payload;
  }

  /**
   * Collects column 0 of every room_table_modification_log row with invalidated = 1. The cursor is
   * closed on both the normal and the failing path. When any ids were found, executeUpdateDelete()
   * is called on cleanupStatement, and a null cleanupStatement throws IllegalStateException.
   */
  public q4.SetBuilder readInvalidatedTableIds()
  {

    // Selector 3 calls this inside a write transaction, so reading the log and running the cleanup
    // statement commit together.
    w0.InvalidationTracker tracker =(w0.InvalidationTracker)payload;
    q4.SetBuilder ids = new q4.SetBuilder();
        Cursor cursor = tracker.database.query(
          new A0.SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
          null);

      try {
        while (cursor.moveToNext())
          ids.add(cursor.getInt(0));
      } catch (Throwable th) {
        try {
          throw th;
        } finally {
          com.bumptech.glide.b_2.d(cursor, th);
        }
      }
      com.bumptech.glide.b_2.d(cursor, null);

      // The cleanup statement runs only when at least one id was read, so an empty log issues no
      // update.
      q4.SetBuilder result = i4.Sets.build(ids);
      if (!result.elements.isEmpty()) {
        if (tracker.cleanupStatement == null)
          throw new IllegalStateException("Required value was null.");

        C0.SupportSQLiteStatement statement = tracker.cleanupStatement;
        if (statement == null)
          throw new IllegalArgumentException("Required value was null.");

        statement.executeUpdateDelete();
      }

      return result;
  }

  @Override
  public final void run() {
    // Arrow cases do not fall through, so default handles only selectors outside 0 to 4 even
    // though it is written before them.
    switch(selector) {

      // Selector 4 calls C(1) on payload.client.m only when it is set. A RemoteException is logged and
      // not rethrown.
      case 4 -> {
            zzbh adListener = ((o_2)payload).client.m;
            // With no listener set there is nothing to notify, and the task ends without logging.
            if (adListener != null) {
                try {
                    adListener.C(1);
                } catch (RemoteException th) {
                    zzm.h("Could not notify onAdFailedToLoad event.", th);
                    return;
                }
            }
      } 
      
      default -> {
          final zzbh adListener = ((zzew)payload).m;
          if (adListener != null) {
              try {
                  adListener.C(1);
              } catch (RemoteException th2) {
                  zzm.h("Could not notify onAdFailedToLoad event.", th2);
              }
          }
      }
      // Selector 0 is posted through ActivityCommon.runInBackground by ConsentInfoSuccessListener.
      // Form work is posted back with runOnUiThread only while the activity is active. When
      // consent is not needed and c_2.needsConsentRefresh returns false, or no form is available
      // and no retries are left, consent is finished. Any failure is dropped.
      case 0 ->
      {
          ConsentInfoSuccessListener listener = (ConsentInfoSuccessListener)payload;
          boolean consentNeeded;
          // If reading the status throws, the task is abandoned without finishing consent.
          try {
            consentNeeded = listener.consent.isConsentNeeded();
          }catch(Throwable t){return;}
          final ConsentManager cm = listener.consent;
          final Activity ac = listener.activity;
          try {
            // Example with retriesLeft = 3 and no form available: 3 > 0 passes and leaves 2, and
            // ConsentRunnable(1) requests the info again. After three such rounds, 0 > 0 fails,
            // the counter drops to -1 and consent is finished. When a form is available, || stops
            // early and the counter is not touched.
            if((consentNeeded || com.bumptech.glide.c_2.needsConsentRefresh(
              ((AppConsentManager) cm).host.config(),
              ((ApplicationBase) ((AppConsentManager) cm).host.application).getErrorListener(), ac
            )) && (cm.consentInformation.isConsentFormAvailable() || cm.retriesLeft-- > 0))
            {
                // Form availability is asked again here: when a form is available the
                // ConsentRunnable loads it, and otherwise it requests the consent info again.
                Runnable next = (cm.consentInformation.isConsentFormAvailable())?new ConsentRunnable(this, 0):
                                                              new ConsentRunnable(this, 1);
                if(ActivityCommon.isActive(ac))
                  ac.runOnUiThread(next);
            }
            else
              cm.onConsentFinished();
          }catch(Throwable t){}
      }

      case 1 ->
      {
        // The failure listener posts this on the UI thread after it has already spent a retry, so
        // this case only restarts the request.
        final ConsentInfoFailureListener listener = (ConsentInfoFailureListener)payload;
        listener.consent.requestConsentInfo(listener.activity);
      }

      case 2 -> 
      {
        // Outcomes: onAdReady once the asset is copied to a temp file; onLoadFailed(3) when no ad
        // parameters were selected, including a null inventory or a failed inventory load; and
        // onLoadFailed(1) for a missing temp file or any other error, which is first reported to
        // errorListener.
        DebugAdProvider provider = ((DebugAdProvider)payload);
            final AdUnit adUnit; 
            try
            {
              adUnit = provider.adUnit;
            }
            catch (Throwable th2) {
                provider.errorListener.onError(th2);
                provider.onLoadFailed(1);
                return;
            }
            final Context context = provider.context;
            String adUnitId;
            try
            {
                adUnitId = adUnit.getId();

                JSONCustomAdParameters adParameters = null;

                try {
                  final JSONCustomAdServerResponse inventory = provider.loadAdInventory(adUnitId);
                  if (inventory != null) {
                      adParameters = DebugAdProvider.selectCustomAdParameters(inventory.getAds(), adUnitId, context.getApplicationContext());
                  }
                }
                catch (Throwable th3) {
                    provider.errorListener.onError(th3);
                }
                if (adParameters != null) {
                    // The third argument is true when the ad unit id equals "debug" ignoring case,
                    // so "Debug" also gives true.
                    WebAssetSource asset = new WebAssetSource(null, adParameters.getUrl(), provider.adUnit.getId()
                            .equalsIgnoreCase("debug"), context.getApplicationContext());
                    asset.copyToTemp();
                    if (asset.hasTempFile()) {
                        // The parameters and asset are stored as the interstitial before
                        // onAdReady, so the ready callback can read them.
                        provider.interstitial = new Pair<JSONCustomAdParameters, WebAssetSource>(adParameters, asset);
                        provider.onAdReady();
                    }
                    else {
                        provider.onLoadFailed(1);
                    }
                }
                else {
                    provider.onLoadFailed(3);
                }
            }
            catch (Throwable th4) {
                provider.errorListener.onError(th4);
                provider.onLoadFailed(1);
                return;
            }
        }

        case 3 -> 
        {
          w0.InvalidationTracker tracker = ((w0.InvalidationTracker)payload);
          // The read lock is held for the whole refresh, keeping out anyone holding the paired
          // write lock.
          final Lock lock = tracker.database.readWriteLock.readLock();
          Intrinsics.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
          lock.lock();
          Set set;
          try {
              // isDatabaseOpen is tested first, so a closed database leaves pendingRefresh set.
              // compareAndSet clears the flag atomically, so only one of two racing tasks
              // proceeds. Any false condition returns through the finally that unlocks.
              if (tracker.isDatabaseOpen() && tracker.pendingRefresh.compareAndSet(true, false) && !tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                  final C0.SupportSQLiteDatabase db = tracker.database.getOpenHelper().getWritableDatabase();
                  db.beginTransaction();
                  try {
                      set = readInvalidatedTableIds();
                      // setTransactionSuccessful() is reached only if reading the ids did not
                      // throw, and endTransaction() runs either way.
                      db.setTransactionSuccessful();
                  }
                  finally {
                      db.endTransaction();
                  }
              }
              else {
                  return;
              }
          }
          catch (IllegalStateException ex) {
              Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex);
              // A closed database yields EmptySet.INSTANCE instead of ids, so observers are still
              // notified if that set is not empty.
              set = EmptySet.INSTANCE;
          }
          catch (SQLiteException ex2) {
              Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex2);
              set = EmptySet.INSTANCE;
          }
          finally {
              // Unlocking here, before observers run, means the onInvalidated callbacks run
              // without the database lock held.
              lock.unlock();
          }
          if (!set.isEmpty()) {
              // Observers are notified under tracker.observerEntries' monitor, and the method
              // returns once the iterator is exhausted.
              synchronized(tracker.observerEntries)
              {
                Iterator entries = tracker.observerEntries.iterator();
                while (true) {
                  if (!entries.hasNext())
                    return;
                  ((w0.InvalidationObserver)((Map.Entry)entries.next()).getValue()).onInvalidated(set);
                }
              }
          }
        }
    }
  }
}
