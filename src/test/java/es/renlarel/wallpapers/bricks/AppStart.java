/*
 * The activity and the service are found through the package manager rather than named in code, so
 * the output follows whatever the manifest declares. The editor is drawn only after its loading
 * placeholder stops being visible. The engine gets the usual created, changed and visible calls on
 * a bitmap-backed SurfaceHolder before its frame is saved, and is then hidden and destroyed.
 * waitFor combines real sleeps with looper time so that background work can post back.
 */
package es.renlarel.wallpapers.bricks;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The program's start in its host (README: "Start"). It plays the system's part and no more:
 * launches the manifest's MAIN/LAUNCHER activity, builds and creates the manifest's wallpaper
 * service, asks it for its engine and hands the engine a surface, then writes what each shows under
 * target/run/.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is a relative path, so the files land under the working directory the tests run
        // from.
        File out = new File("target/run");
        out.mkdirs();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // The first launcher match is started by class name, with the intent it was resolved from.
        Activity activity = Robolectric.buildActivity(Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class),
                launch.setClassName(app, launchers.get(0).activityInfo.name)).setup().get();
        View content = activity.getWindow().getDecorView();
        // Drawing before the first preview lands would capture the placeholder instead.
        waitFor(() -> activity.findViewById(R.id.loadingPlaceholder).getVisibility() != View.VISIBLE);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // draw paints the laid-out view tree into the bitmap's canvas, much like a screenshot.
        content.draw(new Canvas(screen));
        save(screen, new File(out, "editor.png"));
        System.out.println("Editor screen: " + activity.getClass().getName() + " -> target/run/editor.png");

        Intent wallpaper = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(app.getPackageName());
        // Takes the first service in this package that answers WallpaperService.SERVICE_INTERFACE;
        // the cast fails if it is some other kind of service.
        String serviceName = app.getPackageManager().queryIntentServices(wallpaper, 0).get(0).serviceInfo.name;
        WallpaperService service = (WallpaperService) Robolectric.buildService(Class.forName(serviceName).asSubclass(Service.class)).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        Bitmap frame = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        SurfaceHolder holder = new BitmapSurface(frame);
        // The calls follow the system's order: surface created, then its size, then visibility.
        // The frame is saved while the engine is visible.
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, 1, frame.getWidth(), frame.getHeight());
        engine.onVisibilityChanged(true);
        save(frame, new File(out, "wallpaper.png"));
        engine.onVisibilityChanged(false);
        engine.onDestroy();
        System.out.println("Wallpaper frame: " + serviceName + " -> target/run/wallpaper.png");
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs at most 600 rounds, each a 50 ms sleep plus 50 ms of looper time, about 30 s of
        // each. It returns without failing even if the condition never holds.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static void save(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** The surface the system would hand the engine, here backed by a bitmap. */
    public static class BitmapSurface implements SurfaceHolder {
        final Bitmap bitmap;

        public BitmapSurface(Bitmap bitmap) { this.bitmap = bitmap; }

        /**
         * Each lock gives a fresh Canvas over the same bitmap, so the engine draws straight into
         * frame and unlockCanvasAndPost has nothing to publish.
         */
        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        /**
         * Reports the bitmap's size, 540 by 960 here, as the surface frame.
         */
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        /**
         * There is no real Surface, and callback, sizing, format and screen-on requests are all
         * ignored.
         */
        @Override public android.view.Surface getSurface() { return null; }
        @Override public boolean isCreating() { return false; }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setType(int type) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
    }
}
