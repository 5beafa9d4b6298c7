/*
 * Shared base for the wallpaper screens; light and dark theme requests both return
 * ThemeWallpapers, so these screens look the same in either mode.
 */
package es.renlarel.wallpapers.bricks;

import es.renlarel.activity.ActivityBase;

public abstract class ActivityBaseWallpaper extends ActivityBase {

    @Override
    public final Integer getLightThemeResId() {
        return R.style.ThemeWallpapers;
    }

    @Override
    public final Integer getDarkThemeResId() {
        return R.style.ThemeWallpapers;
    }
}
