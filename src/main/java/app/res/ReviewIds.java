/*
 * Holds the view ids of the framework screens and dialogs as constants, in a class that is never
 * instantiated. The values run consecutively in name order and must stay equal to those pinned in
 * public.xml, otherwise a lookup by one of these ints finds a different view or none. Java inlines
 * static final ints into callers at compile time, so changing a value needs the callers
 * recompiled.
 */
package app.res;

/**
 * View ids of the framework screens and dialogs (type 0x7F09), constant ints like StringRes.
 * The values are pinned in res/values/public.xml, so they equal the generated R ids.
 */
public abstract class ReviewIds {
  /**
   * A view id added to public.xml needs a constant here with exactly the same value. Renumbering
   * one entry shifts nothing else, because each value is fixed on its own.
   */
  public static final int app_review_container_help = 2131296512;
  public static final int app_review_contenedor = 2131296513;
  public static final int app_star_i = 2131296514;
  public static final int app_star_i1 = 2131296515;
  public static final int app_star_i2 = 2131296516;
  public static final int app_star_i3 = 2131296517;
  public static final int app_star_i4 = 2131296518;
  public static final int appbasic_webview = 2131296519;
  public static final int ayuda_adicional = 2131296520;
  public static final int boton_next = 2131296521;
  public static final int button_cerrar = 2131296522;
  public static final int button_contact_developers = 2131296523;
  public static final int button_google_play = 2131296524;
  public static final int button_informar = 2131296525;
  public static final int button_migration_close = 2131296526;
  public static final int button_neutral = 2131296527;
  public static final int button_open_app = 2131296528;
  public static final int button_positive = 2131296529;
  public static final int container_migration_close = 2131296530;
  public static final int estre = 2131296531;
  public static final int estre_salir = 2131296532;
  public static final int estrella_posponer = 2131296533;
  public static final int licenses_back = 2131296534;
  public static final int licenses_list = 2131296535;
  public static final int migration_body = 2131296536;
  public static final int migration_promo = 2131296537;
  public static final int migration_title = 2131296538;
  public static final int tortabex_bar = 2131296539;
  public static final int tortabex_close = 2131296540;
  public static final int tortabex_webview = 2131296541;
}
