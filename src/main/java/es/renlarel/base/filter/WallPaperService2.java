/*
 * Abstract wallpaper service. Each engine request builds a BeadsWallpaperEngine from this service,
 * and subclasses provide createRenderer.
 */
package es.renlarel.base.filter;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

import app.wallpaper.confirm.WallpaperRenderer;

import app.beads.BeadsWallpaperEngine;

public abstract class WallPaperService2
extends WallpaperService
{

	public abstract WallpaperRenderer createRenderer(final Context context);

	@Override
	public final WallpaperService.Engine onCreateEngine()
	{
		return new BeadsWallpaperEngine(this, this);
	}

}
