/*
 * Paints a bitmap from the service's renderer onto the wallpaper surface. The surface and
 * visibility callbacks keep holder, width, height and visible up to date. A main-looper Handler
 * reposts tick every CHECK_INTERVAL while the wallpaper is visible. Each draw builds a new
 * renderer, and the renderer's interval then sets how long the engine waits before the next timed
 * redraw.
 */
package app.beads;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.tencent.mmkv.MMKV;

import app.wallpaper.confirm.WallpaperRenderer;
import es.renlarel.base.filter.WallPaperService2;

/**
 * The live wallpaper's engine. It draws the service's renderer output onto the surface when the
 * surface is ready or changes and when it becomes visible. While visible it checks once a second
 * and redraws when refreshInterval ms (preference_refresh) have passed or when MMKV "default"
 * need_update is set; need_update is cleared after each draw. The timer stops while the
 * wallpaper is invisible and when the engine is destroyed.
 */
public class BeadsWallpaperEngine extends WallpaperService.Engine {
    /**
     * This is both the tick period and the lower bound that draw applies to refreshInterval.
     */
    public static final long CHECK_INTERVAL = 1000L;

    public final WallPaperService2 service;
    /**
     * Bound to the main looper, so tick and the draws it triggers run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };
    public SurfaceHolder holder;
    public boolean visible;
    public int width;
    public int height;
    /**
     * Starts at 180000 ms and is replaced by the renderer's interval on each draw that gets as far
     * as creating a renderer.
     */
    public long refreshInterval = 180000L;
    /**
     * Uptime in ms of the last draw attempt. It starts at 0, so the first tick counts as due once
     * uptime reaches refreshInterval.
     */
    public long lastDraw;

    public BeadsWallpaperEngine(WallpaperService outer, WallPaperService2 service) {
        // Engine is an inner class of WallpaperService, so its constructor needs the enclosing
        // service instance.
        outer.super();
        this.service = service;
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        this.holder = holder;
        Rect frame = holder.getSurfaceFrame();
        // The frame size is taken only while no size is known yet, so a size already set by
        // onSurfaceChanged is not overwritten.
        if (frame != null && width == 0 && height == 0) {
            width = frame.width();
            height = frame.height();
        }
        draw();
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        this.holder = holder;
        this.width = width;
        this.height = height;
        draw();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        this.visible = visible;
        // Any pending tick is removed first, so repeated visibility changes never leave two tick
        // chains running.
        handler.removeCallbacks(tick);
        if (visible) {
            draw();
            handler.postDelayed(tick, CHECK_INTERVAL);
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        visible = false;
        // Ticks stop before holder is cleared. draw then falls back to getSurfaceHolder.
        handler.removeCallbacks(tick);
        this.holder = null;
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        visible = false;
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    public void onTick() {
        if (!visible) return;
        // Example: with refreshInterval 180000, lastDraw 10000 and uptime 190000, the difference
        // is 180000 ≥ 180000, so a redraw is due.
        boolean due = SystemClock.uptimeMillis() - lastDraw >= refreshInterval;
        if (due || MMKV.mmkvWithID("default").getBoolean("need_update", false)) {
            draw();
        }
        // tick reposts itself. The chain ends only through the early return when visible is false,
        // or through removeCallbacks.
        handler.postDelayed(tick, CHECK_INTERVAL);
    }

    // Renders with the current settings and posts the picture. Returns true when it was drawn.
    // need_update is cleared after every attempt; a failed one is retried by the periodic redraw.
    public boolean draw() {
        SurfaceHolder surface = holder != null ? holder : getSurfaceHolder();
        // If there is no surface or no positive size, nothing is drawn, lastDraw is left alone and
        // need_update stays set.
        if (surface == null || width <= 0 || height <= 0) return false;
        // lastDraw is set before rendering, so a failed attempt also waits a full interval before
        // the next timed retry.
        lastDraw = SystemClock.uptimeMillis();
        boolean drawn = false;
        try {
            // A new renderer each time, so changed settings and a new wall.png take effect.
            WallpaperRenderer renderer = service.createRenderer(service);
            // A renderer interval of 500 ms is raised to 1000 ms, so redraws are never due more
            // often than the tick runs.
            refreshInterval = Math.max(renderer.refreshInterval, CHECK_INTERVAL);
            Bitmap bitmap = renderer.render(width, height);
            // The canvas is locked only when there is a bitmap to draw. lockCanvas may return
            // null, and then nothing is posted.
            Canvas canvas = bitmap == null ? null : surface.lockCanvas();
            if (canvas != null) {
                try {
                    canvas.drawColor(Color.BLACK);
                    canvas.drawBitmap(bitmap, 0f, 0f, null);
                    drawn = true;
                } finally {
                    // This runs in a finally block, so the surface is unlocked and posted even if
                    // drawing throws.
                    surface.unlockCanvasAndPost(canvas);
                }
            }
        } catch (Exception e) {
            Log.w("BeadsWallpaperEngine", "draw failed", e);
        }
        MMKV.mmkvWithID("default").putBoolean("need_update", false);
        return drawn;
    }
}
