/*
 * Static wrappers over Android notification channel, job scheduling and broadcast registration
 * calls. Every register method passes RECEIVER_NOT_EXPORTED, and each channel's create and get
 * methods share a fixed ID, so a get finds only a channel built by the matching create and then
 * registered with NotificationManager.
 */
package app.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

import java.time.Duration;

/** Static wrappers around platform API calls. */
public abstract class SystemApiHelper {

  public static void createTenMinuteDuration() {
    Duration.ofMinutes(10L);
  }

  public static void doNothing() {
  }

  public static void configureStorageNotLow(
          android.app.job.JobInfo.Builder builder, boolean storageNotLow) {
    // When true, the scheduler holds the job while the device reports low storage.
    builder.setRequiresStorageNotLow(storageNotLow);
  }

    /** Registers {@code broadcastReceiver} as a receiver that is not exported. */
    public static void registerEventReceiver(
            Context context, EventReceiver broadcastReceiver, IntentFilter intentFilter) {
        // With RECEIVER_NOT_EXPORTED, broadcasts sent by other apps are not delivered to the
        // receiver, while system broadcasts still are.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    /** Registers {@code broadcastReceiver} as a receiver that is not exported. */
    public static void registerEventReceiverSticky(
            Context context, EventReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** Registers {@code broadcastReceiver} as a receiver that is not exported. */
    public static void registerMiscReceiver(
            Context context, MiscEventReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** Registers {@code broadcastReceiver} as a receiver that is not exported. */
    public static void registerEventReceiverAlt(
            Context context, EventReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

  public static NotificationChannel createOfflineChannel(int notificationLevel) {
    return new NotificationChannel(
            "offline_notification_channel",
            "AdMob Offline Notifications",
            notificationLevel);
  }

  public static NotificationChannel getOfflineChannel(NotificationManager manager) {
    // Returns null when no channel with this ID has been registered; building one with
    // createOfflineChannel alone does not register it.
    return manager.getNotificationChannel("offline_notification_channel");
  }

  public static NotificationChannel createAvailabilityChannel(String channelName) {
    // Importance is fixed at IMPORTANCE_HIGH here, unlike the offline channel whose level the
    // caller picks.
    return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
  }

  public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
    return manager.getNotificationChannel("com.google.android.gms.availability");
  }

  public static void disableBadge(NotificationChannel notificationChannel) {
      // Takes effect only if called before the channel is passed to
      // NotificationManager.createNotificationChannel.
      notificationChannel.setShowBadge(false);
  }

  public static void configureBatteryNotLow(
          android.app.job.JobInfo.Builder builder, boolean batteryNotLow) {
    // When true, the job waits while the battery is reported low.
    builder.setRequiresBatteryNotLow(batteryNotLow);
  }
}
