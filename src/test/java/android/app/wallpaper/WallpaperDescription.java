package android.app.wallpaper;

/**
 * Host fix, not app code: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 type,
 * which the SDK 35 jar lacks; without it WallpaperManager cannot load in the tests.
 */
public final class WallpaperDescription {
}
