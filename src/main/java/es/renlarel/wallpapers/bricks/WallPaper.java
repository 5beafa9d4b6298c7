/*
 * Wallpaper service whose part here is supplying the renderer: each createRenderer call builds a
 * new WallpaperRenderer on the given context.
 */
package es.renlarel.wallpapers.bricks;

import android.content.Context;

import es.renlarel.base.filter.WallPaperService2;

import app.wallpaper.confirm.WallpaperRenderer;

public class WallPaper extends WallPaperService2 {
    @Override
    public final WallpaperRenderer createRenderer(Context context) {
    return new WallpaperRenderer(context);}
}
