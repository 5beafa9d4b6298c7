/*
 * Drives ActivityConfirmWallpaper, the manifest's launcher activity, through image picking, the
 * style buttons, the block-size seek bar, preview rendering, export and apply. It also checks the
 * screen that apply opens when this app's wallpaper is already live. Previews render off the main
 * thread and post their result back, so the helpers alternate between advancing the main looper
 * and polling. Apply stores settings as strings in the MMKV "default" store and the image as
 * wall.png in the files directory. The apply button stays inert until 12 s of main-looper time
 * have passed, and with ads on it waits for the ad to close.
 */
package es.renlarel.wallpapers.bricks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads.AdmobAdProvider;
import app.ads.DebugAdProvider;
import app.preview.PreviewResult;
import app.wallpaper.confirm.ConfirmWallpaperTask;
import app.wallpaper.confirm.WallpaperRenderer;
import session.TabSession;

/** The editor screen as the launcher starts it, and the "wallpaper set" screen. */
@RunWith(RobolectricTestRunner.class)
public class ActivityConfirmWallpaperTest {
    /**
     * These are id aliases named by role: the tests show NEEDS_IMAGE_A and NEEDS_IMAGE_B enabled
     * only while an image is picked, and APPLY_WAIT enabled until apply is armed.
     */
    static final int NEEDS_IMAGE_A = R.id.setLockButton, APPLY = R.id.applyButton, APPLY_WAIT = R.id.applyWaitText, NEEDS_IMAGE_B = R.id.pickedImageLabel;

    /**
     * The host's native graphics set up their JNI class references on first use; that first use
     * must be on the main thread (on a render thread it aborts the VM), as a device's zygote has
     * them ready before any app thread runs.
     */
    public static void warmUpNativeGraphics() {
        // A 1 by 1 ARGB_8888 bitmap holds exactly 4 bytes, so this touches both bitmap creation
        // and pixel copying at the smallest cost.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    /** Starts the manifest's launcher activity as Android would. */
    public static ActivityConfirmWallpaper launch() throws Exception {
        // This must run before setup, because setup already starts the first preview render.
        warmUpNativeGraphics();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The first MAIN/LAUNCHER match in this package is started by name, so the cast fails if
        // that activity is not ActivityConfirmWallpaper.
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        ActivityConfirmWallpaper editor = (ActivityConfirmWallpaper) Robolectric.buildActivity(
                Class.forName(name).asSubclass(Activity.class), main.setClassName(app, name)).setup().get();
        // Give the preview a size, as a laid-out window would.
        View root = editor.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 360, 640);
        // Waits for a fresh render at this size, so every test starts with a preview in imageView
        // and the placeholder hidden.
        previewShown(editor);
        return editor;
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about 10 s, and idles the main looper each round so
     * that results posted from render threads reach the views. It fails with "timed out" if the
     * condition still does not hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Refreshes the preview and waits for the render to land in imageView. */
    static Bitmap previewShown(ActivityConfirmWallpaper editor) throws InterruptedException {
        ImageView image = editor.findViewById(R.id.imageView);
        // Clearing the drawable first keeps the wait below from being met by the previous render's
        // bitmap.
        image.setImageDrawable(null);
        editor.updatePreview();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.loadingPlaceholder).getVisibility());
        waitFor(() -> image.getDrawable() != null);
        assertEquals(View.GONE, editor.findViewById(R.id.loadingPlaceholder).getVisibility());
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /** Answers the pick the setButton started with a file of one colour, as the system picker would. */
    static void pick(ActivityConfirmWallpaper editor, ShadowActivity.IntentForResult request, int color) throws Exception {
        // A 64 by 48 image of one colour lets tests check both the loaded width and a pixel's
        // colour.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        File file = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This consumes the picker intent from the started-activity queue, so later
        // getNextStartedActivity calls see only what follows the pick.
        assertSame(request.intent, shadowOf(editor).getNextStartedActivity());
        // Delivers RESULT_OK with a file Uri, the reply a content picker gives, then idles so the
        // activity handles it before returning.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pick(ActivityConfirmWallpaper editor, int color) throws Exception {
        click(editor, R.id.setButton);
        pick(editor, shadowOf(editor).getNextStartedActivityForResult(), color);
    }

    static Bitmap read(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Lets the 12 s pass that arm the apply button, and the preview renders they start finish. */
    static void armApply(ActivityConfirmWallpaper editor) throws InterruptedException {
        // Advancing the main looper's clock by 12 s runs the delayed arming, and the poll
        // afterwards waits out the renders that arming starts.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        waitFor(() -> editor.findViewById(R.id.loadingPlaceholder).getVisibility() == View.GONE);
    }

    static void click(Activity activity, int id) {
        // performClick returns true only when a click listener ran, so this also asserts that the
        // view is wired.
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickImageThenClearIt() throws Exception {
        ActivityConfirmWallpaper editor = launch();
        assertFalse(editor.findViewById(R.id.setLockButton).isEnabled());
        click(editor, R.id.setButton);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        assertEquals(7, request.requestCode);

        pick(editor, request, Color.BLUE);
        assertEquals(64, editor.wallpaperBitmap.getWidth());
        assertTrue(editor.findViewById(NEEDS_IMAGE_A).isEnabled() && editor.findViewById(NEEDS_IMAGE_B).isEnabled());
        waitFor(() -> editor.findViewById(R.id.loadingPlaceholder).getVisibility() == View.GONE);

        // setLockButton clears the picked image, which disables both image-dependent views again;
        // the preview still renders without an image.
        click(editor, R.id.setLockButton);
        assertNull(editor.wallpaperBitmap);
        assertFalse(editor.findViewById(NEEDS_IMAGE_A).isEnabled() || editor.findViewById(NEEDS_IMAGE_B).isEnabled());
        assertNotNull(previewShown(editor));
    }

    @Test
    public void styleButtonsChooseAndMarkTheStyle() throws Exception {
        ActivityConfirmWallpaper editor = launch();
        pick(editor, Color.rgb(200, 60, 40));
        click(editor, R.id.BorderButton);
        // BorderButton sets blurLevel to -3, enables filterOil and disables filterNone;
        // ColorButton below sets -1 and reverses both.
        assertEquals(-3, editor.blurLevel);
        assertTrue(editor.findViewById(R.id.filterOil).isEnabled());
        assertFalse(editor.findViewById(R.id.filterNone).isEnabled());
        Bitmap beads = previewShown(editor);

        click(editor, R.id.ColorButton);
        assertEquals(-1, editor.blurLevel);
        assertTrue(editor.findViewById(R.id.filterNone).isEnabled());
        assertFalse(editor.findViewById(R.id.filterOil).isEnabled());
        // The two styles must give different preview pixels for the same picked image.
        assertFalse(beads.sameAs(previewShown(editor)));
    }

    @Test
    public void seekBarSetsBlockSizeAndItsReleaseApplies() throws Exception {
        ActivityConfirmWallpaper editor = launch();
        SeekBar bar = editor.findViewById(R.id.blockSeekBar);
        // The tests show that blockSize is the progress plus 10: 50 gives 60 here, 40 gives 50 in
        // the export test, and the default progress 24 matches the stored default block size of
        // 34.
        assertEquals(24, bar.getProgress());
        bar.setProgress(50);
        assertEquals(60, editor.blockSize);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.loadingPlaceholder).getVisibility());
        waitFor(() -> editor.findViewById(R.id.loadingPlaceholder).getVisibility() == View.GONE);

        // setProgress does not simulate a touch, so the release is sent to the listener directly.
        // The release opens the live wallpaper chooser and stores the block size as the string
        // "60".
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(editor).getNextStartedActivity().getAction());
        assertEquals("60", MMKV.mmkvWithID("default").getString("preference_blocksize", null));
    }

    @Test
    public void applyAfterTwelveSecondsShowsTheAdThenOpensThePicker() throws Exception {
        ActivityConfirmWallpaper editor = launch();
        pick(editor, Color.GREEN);
        click(editor, R.id.BorderButton);
        // Before arming, APPLY_WAIT is enabled and APPLY has no click listener, so performClick
        // returns false.
        assertTrue(editor.findViewById(APPLY_WAIT).isEnabled());
        assertFalse("not armed before 12 s", editor.findViewById(APPLY).performClick());

        armApply(editor);
        assertFalse(editor.findViewById(APPLY_WAIT).isEnabled());
        TabSession session = (TabSession) editor.getApp().adManager;
        AdmobAdProvider admob = (AdmobAdProvider) session.providers[0];
        DebugAdProvider house = (DebugAdProvider) session.providers[1];
        // Waits until both providers report loaded, so that their priority, not their loading,
        // decides which one shows.
        waitFor(() -> admob.isLoaded() && house.isLoaded());
        // need_update is reset to false first, so the true read at the end proves that apply set
        // it.
        assertTrue(MMKV.mmkvWithID("default").edit().putBoolean("need_update", false).commit());
        assertTrue(editor.findViewById(APPLY).performClick());
        // Priority 5 (Google) before 2 (house ad); the apply waits for the interstitial's close.
        assertNotNull(admob.onFinished);
        assertNull(house.dialog);
        // Nothing starts until the main looper runs again; after that idle, the live wallpaper
        // chooser has been started for this app's WallPaper component.
        assertNull(shadowOf(editor).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
        assertEquals(new ComponentName(editor, WallPaper.class),
                picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        // Apply stored BorderButton's -3 as a string and wrote the picked image to wall.png at its
        // picked width, with pixel (3, 3) still pure green.
        assertEquals("-3", MMKV.mmkvWithID("default").getString("preference_blur", null));
        assertTrue(MMKV.mmkvWithID("default").getBoolean("need_update", false));
        Bitmap saved = read(new File(editor.getFilesDir(), "wall.png"));
        assertEquals(64, saved.getWidth());
        assertEquals(Color.GREEN, saved.getPixel(3, 3));
    }

    @Test
    public void applyWhileOurWallpaperIsActiveOpensTheConfirmedScreenWhichCloses() throws Exception {
        ActivityConfirmWallpaper editor = launch();
        // The system's part: our WallPaper is the live wallpaper already.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.class.getMethod("setWallpaperComponent", ComponentName.class)
                .invoke(WallpaperManager.getInstance(editor), new ComponentName(editor, WallPaper.class));
        armApply(editor);
        // With this app's wallpaper already live, apply starts ActivityWallpaperConfirmed instead
        // of the chooser.
        click(editor, APPLY);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityWallpaperConfirmed.class.getName(), next.getComponent().getClassName());

        Activity confirmed = Robolectric.buildActivity(ActivityWallpaperConfirmed.class, next).setup().get();
        click(confirmed, R.id.confirmedButton);
        assertTrue(confirmed.isFinishing());
    }

    @Test
    public void exportWritesTheMosaicAsPngToPicturesAndTellsTheMediaScanner() throws Exception {
        ActivityConfirmWallpaper editor = launch();
        pick(editor, Color.rgb(30, 90, 200));
        // Progress 40 gives a block size of 50, which the check below renders with.
        editor.<SeekBar>findViewById(R.id.blockSeekBar).setProgress(40);
        click(editor, R.id.exportButton);
        Application app = RuntimeEnvironment.getApplication();
        // The wait ends when the media-scan broadcast appears, and that broadcast carries the
        // written file's Uri.
        waitFor(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File file = new File(scan.getData().getPath());
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.getParentFile());
        byte[] signature = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(signature));
        }
        // The byte 0x89 followed by "PNG" forms the first four bytes of every PNG file.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, signature);

        // The same mosaic the screen's settings and image give.
        WallpaperRenderer renderer = new WallpaperRenderer(editor);
        renderer.blockSize = 50;
        // No style button was pressed, so the editor's level must match this -1. The renderer
        // works on a mutable copy of the editor's bitmap.
        renderer.blurRadius = -1;
        renderer.wallpaperBitmap = editor.wallpaperBitmap.copy(Bitmap.Config.ARGB_8888, true);
        DisplayMetrics screen = editor.getResources().getDisplayMetrics();
        // Rendering at the display size must reproduce the exported pixels exactly, so export
        // renders at the full screen size, not at the 360 by 640 preview size.
        assertTrue(renderer.render(screen.widthPixels, screen.heightPixels).sameAs(read(file)));
    }

    @Test
    public void opensWithWhiteStatusBarAndCancelCloses() throws Exception {
        ActivityConfirmWallpaper editor = launch();
        assertEquals(Color.WHITE, editor.getWindow().getStatusBarColor());
        click(editor, R.id.cancelButton);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void stalePreviewIsDroppedAndArmingRunsOnce() throws Exception {
        ActivityConfirmWallpaper editor = launch();
        ImageView image = editor.findViewById(R.id.imageView);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        Bitmap stale = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ConfirmWallpaperTask render = new ConfirmWallpaperTask(editor, 1);
        // A PreviewResult carries the settings its render used, and run shows its bitmap only if
        // they match the editor's current blurLevel and blockSize.
        new PreviewResult(render, editor.blurLevel, editor.blockSize + 1, stale).run();
        new PreviewResult(render, editor.blurLevel - 2, editor.blockSize, stale).run();
        assertSame(shown, ((BitmapDrawable) image.getDrawable()).getBitmap());
        new PreviewResult(render, editor.blurLevel, editor.blockSize, stale).run();
        assertSame(stale, ((BitmapDrawable) image.getDrawable()).getBitmap());

        // After 12 s of looper time the arming has run and started a render, so busy is true.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        assertTrue(editor.busy);
        // APPLY_WAIT is enabled again by hand; running the task built with 2 once more must leave
        // it enabled, which shows that arming acts only once.
        editor.findViewById(APPLY_WAIT).setEnabled(true);
        new ConfirmWallpaperTask(editor, 2).run();
        assertTrue("a second arming changes nothing", editor.findViewById(APPLY_WAIT).isEnabled());
    }

    @Test
    public void clearedImageAppliedDeletesWallPngAndWithAdsOffAppliesAtOnce() throws Exception {
        // A 30 by 20 wall.png written before launch is loaded as the starting image.
        Bitmap stored = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        File wall = new File(RuntimeEnvironment.getApplication().getFilesDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(wall)) {
            stored.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityConfirmWallpaper editor = launch();
        assertEquals(30, editor.wallpaperBitmap.getWidth());
        click(editor, R.id.setLockButton);
        waitFor(() -> editor.findViewById(R.id.loadingPlaceholder).getVisibility() == View.GONE);
        ((TabSession) editor.getApp().adManager).active = false;
        armApply(editor);
        assertTrue(editor.findViewById(APPLY).performClick());
        assertNotNull(shadowOf(editor).getNextStartedActivity());
        // Applying with no image deletes the stored wall.png.
        assertFalse(wall.exists());
    }
}
