/*
 * Two dialog theme resource ids kept as int constants that equal the generated ones, so either can
 * be passed wherever a theme id is taken.
 */
package app.res;

/**
 * Dialog themes (type 0x7F12), constant ints like StringRes.
 * The values are pinned in res/values/public.xml, so they equal the generated R ids.
 */
public abstract class ReviewThemes {
  public static final int AppDialogUpdate = 2131886080;
  public static final int alert_dialog = 2131886081;
}
