/*
 * Screen that shows a wallpaper bitmap and lets the user adjust and apply it. onCreate sets up the
 * window and buttons, reads blur and block size from the MMKV "default" store, loads the stored
 * wall.png bitmap and schedules ConfirmWallpaperTask runs. Buttons and the seek bar get
 * ConfirmWallpaperAction and SeekBarListener objects bound to this activity, and the public fields
 * expose the bitmap, blur, block size, busy flag and views to them. Both updatePreview and a newly
 * picked image refresh through updateWallpaper.
 */
package es.renlarel.wallpapers.bricks;

import listeners.DismissListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.WindowDecorActionBar;

import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;

import app.beads.BeadMosaicRenderer;
import app.wallpaper.confirm.ConfirmWallpaperAction;
import app.wallpaper.confirm.ConfirmWallpaperTask;
import appconsent.AppConsentManager;
import widgets.SeekBarListener;

public class ActivityConfirmWallpaper extends ActivityBaseWallpaper {
    /**
     * onActivityResult treats any OK result that has data the same way, without comparing the
     * request code.
     */
    public static final int REQUEST_PICK_IMAGE;

    static {
        REQUEST_PICK_IMAGE = 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        if (data == null)
            return;
        // The stream is closed by try-with-resources; if opening or reading throws, the exception
        // is dropped and the current bitmap stays.
        try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
            wallpaperBitmap = BitmapFactory.decodeStream(stream);
            updateWallpaper();
        } catch (final Exception exception) {
            return;
        }
    }

    public Bitmap wallpaperBitmap;
    public int blurLevel = 0;
    /**
     * Default 35, but onCreate replaces it with the stored block size, 34 when unset.
     */
    public int blockSize = 35;
    public boolean busy = false;

    public final void updateWallpaper() {
        // Called on the UI thread, runOnUiThread runs task 0 at once, before task 1 starts on its
        // new thread; from another thread, their order is not fixed.
        runOnUiThread(new ConfirmWallpaperTask(this, 0));
        (new Thread(new ConfirmWallpaperTask(this, 1))).start();
    }

    public final void updatePreview() { updateWallpaper(); }

    public ImageView wallpaperView;
    public View placeholderView;

    @Override
    public final boolean usesCustomLayout() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The light-status-bar flag and setStatusBarColor exist from API 23; older devices keep
        // the theme's status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.WHITE);
        }

        setContentView(R.layout.activity_confirm);
        // The app's first screen asks for consent once per start.
        if (savedInstanceState == null) new AppConsentManager(getApp().adLoaderHandler, this).requestConsentInfo(this);

        // requireNonNull throws when getSupportActionBar() returns null. That exception, and any
        // other failure in this action-bar setup, is ignored so the screen still opens.
        try {
            WindowDecorActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            if (!actionBar.hiddenByApp) {
                actionBar.hiddenByApp = true;
                actionBar.updateVisibility(false);
            }
        } catch (Exception ignored) {
        }

        wallpaperView = findViewById(R.id.imageView);
        placeholderView = findViewById(R.id.loadingPlaceholder);

        setActive(R.id.cancelButton, true);
        View cancelButton = findViewById(R.id.cancelButton);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DismissListener(2));
        }

        setClickListener(R.id.setButton, new ConfirmWallpaperAction(this, 0));
        setClickListener(R.id.setLockButton, new ConfirmWallpaperAction(this, 1));
        setClickListener(R.id.exportButton, new ConfirmWallpaperAction(this, 2));
        // Task 2 runs once, 12 seconds after creation, on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new ConfirmWallpaperTask(this, 2), 12000);

        // Only blur and block size are kept; the other reads drop their values. A stored value
        // that isn't a number makes parseInt or parseLong throw here.
        MMKV.mmkvWithID("default").getBoolean("need_update", true);
        int blur = Integer.parseInt(MMKV.mmkvWithID("default").getString("preference_blur", "-1"));
        int blockSize = Integer.parseInt(MMKV.mmkvWithID("default").getString("preference_blocksize", "34"));
        Long.parseLong(MMKV.mmkvWithID("default").getString("preference_refresh", "180000"));
        MMKV.mmkvWithID("default").getString("preference_source", "0");

        File file = new File(getFilesDir(), "wall.png");
        Bitmap storedBitmap = BeadMosaicRenderer.loadBitmap(file);

        blurLevel = blur;
        wallpaperBitmap = storedBitmap;
        this.blockSize = blockSize;
        // Progress is the block size minus 10; for example the default 34 shows as 24.
        int progress = blockSize - 10;

        ConfirmWallpaperAction onRelease = new ConfirmWallpaperAction(this, 3);
        SeekBar seekBar = findViewById(R.id.blockSeekBar);
        if (seekBar != null) {
            // The listener is attached before setProgress, so the initial progress also reaches
            // it.
            seekBar.setOnSeekBarChangeListener(new SeekBarListener(this, onRelease));
            seekBar.setProgress(progress);
        }

        new Handler(Looper.getMainLooper()).postDelayed(new ConfirmWallpaperTask(this, 3), 1000);

        // Blur -1 marks the no-filter button and -3 the oil button; any other value leaves both
        // inactive.
        setActive(R.id.filterNone, blurLevel == -1);
        setActive(R.id.filterOil, blurLevel == -3);
        setClickListener(R.id.ColorButton, new ConfirmWallpaperAction(this, 4));
        setClickListener(R.id.BorderButton, new ConfirmWallpaperAction(this, 5));
    }
}
