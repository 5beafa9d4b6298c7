/*
 * Confirmation screen using the activity_confirmed layout; its confirmedButton gets a
 * TaggedAdapter listener built with 22 and this activity.
 */
package es.renlarel.wallpapers.bricks;

import android.os.Bundle;

import androidx.slidingpanelayout.widget.TaggedAdapter;

public class ActivityWallpaperConfirmed extends ActivityBaseWallpaper {
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_confirmed);
            setClickListener(R.id.confirmedButton, new TaggedAdapter(22, this));
        }
}
