/*
 * Screen base that subclasses configure by overriding small getters: theme ids for light and dark,
 * a title, a menu and exit button ids. onCreate picks the theme from the current night mode before
 * the superclass builds the window, then registers Back handling and sets the title.
 * onContentChanged wires the exit buttons each time content is set. Closing runs beforeExit, then
 * onExitRequested, which finishes by default.
 */
package es.renlarel.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import app.migration.ActivityCloser;

import es.renlarel.ApplicationBase;

/**
 * Base of the app's screens: theme by day/night mode, title, menu, exit buttons and view states.
 * Subclasses set their own layout after super.onCreate; the exit buttons are wired once the
 * content is set.
 */
public abstract class ActivityBase extends ActivityCommon {

    public Integer getMenuId() {
        return null;
    }

    public Integer getTitleId() {
        return null;
    }

    public Integer[] getExitButtonIds() {
        return new Integer[0];
    }

    public Integer getLightThemeResId() {
        return null;
    }

    public Integer getDarkThemeResId() {
        return null;
    }

    /**
     * True when the screen brings its own layout and bars, so the title is left alone.
     */
    public boolean usesCustomLayout() {
        return false;
    }

    /**
     * A blocking screen ignores Back.
     */
    public boolean isBlocking() {
        return false;
    }

    public void beforeExit() {
    }

    public void onExitRequested() {
        finish();
    }

    public void onClose() {
        // A blocking screen skips both hooks, so Back leaves it open.
        if (!isBlocking()) {
            beforeExit();
            onExitRequested();
        }
    }

    public ApplicationBase getApp() {
        return (ApplicationBase) getApplication();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final boolean night = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // Example: in night mode with getDarkThemeResId() returning null, no theme is set and the
        // manifest theme stays.
        final Integer theme = night ? getDarkThemeResId() : getLightThemeResId();
        // setTheme must come before super.onCreate, or the views it creates use the old theme.
        if (theme != null)
            setTheme(theme);
        super.onCreate(savedInstanceState);
        // Back runs onClose through the back dispatcher.
        q().b(new ActivityCloser(this, 2));
        if (getTitleId() != null && !usesCustomLayout())
            setTitle(getTitleId());
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs on every setContentView, so buttons in new content get wired too; unlike onClose,
        // these buttons exit even on a blocking screen.
        for (final Integer id : getExitButtonIds())
            setClickListener(id, () -> {
                beforeExit();
                onExitRequested();
            });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (getMenuId() != null)
            getMenuInflater().inflate(getMenuId(), menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void setViewEnabled(final int id, final boolean enabled) {
        final View view = findViewById(id);
        // An id not found in the current layout is ignored.
        if (view != null)
            view.setEnabled(enabled);
    }

    public void setActive(final int id, final boolean active) {
        // setViewState calls setActive, which calls setViewEnabled, so overriding one changes
        // every method that calls it.
        setViewEnabled(id, active);
    }

    public void setViewState(final int id, final boolean active) {
        setActive(id, active);
    }
}
