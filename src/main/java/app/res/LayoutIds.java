/*
 * Holds the layout ids as constants that cannot be instantiated. The values run consecutively in
 * name order and must stay equal to those pinned in public.xml. Because static final ints are
 * inlined into callers at compile time, a changed value takes effect only after those callers are
 * recompiled.
 */
package app.res;

/**
 * Layout ids of the framework screens and dialogs (type 0x7F0C), constant ints like StringRes.
 * The values are pinned in res/values/public.xml, so they equal the generated R ids.
 */
public abstract class LayoutIds {
  public static final int app_activity_error_captured3 = 2131492864;
  public static final int app_activity_error_dialogx = 2131492865;
  public static final int app_activity_licenses = 2131492866;
  public static final int app_activity_not_original2 = 2131492867;
  public static final int app_activity_thanks_donation = 2131492868;
  public static final int app_activity_thanks_purchase = 2131492869;
  public static final int app_activity_thanks_subscription = 2131492870;
  public static final int app_dialog_rate_us = 2131492871;
  public static final int appbasic_webview_activity = 2131492872;
  public static final int dialog_migration_alert = 2131492873;
  public static final int tortabex_dialog = 2131492874;
}
