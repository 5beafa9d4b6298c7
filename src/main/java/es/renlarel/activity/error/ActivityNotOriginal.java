/*
 * Blocking screen that reads a package name from its extras and offers two buttons, each wired to
 * a listener built with this activity and a fixed code. onExitRequested does nothing, so exit
 * requests cannot close it.
 */
package es.renlarel.activity.error;

import app.res.ReviewIds;
import app.res.LayoutIds;

import app.ui.click.ActionListener;

import android.os.Bundle;

import androidx.slidingpanelayout.widget.TaggedAdapter;

import com.google.android.material.R;

import es.renlarel.activity.ActivityBase;

public class ActivityNotOriginal
extends ActivityBase
{

	public static final int NONE = 0;

	/**
	 * Stays null when the "PAQUETE" extra is missing or reading extras throws, because the
	 * exception is ignored.
	 */
	public String packageName;

	public ActivityNotOriginal()
	{
		packageName = null;
	}

	@Override
	public final Integer getMenuId()
	{
		return null;
	}

	@Override
	public final boolean isBlocking()
	{
		return true;
	}

	@Override
	public final Integer getTitleId()
	{
		return null;
	}

	@Override
	public final void onExitRequested() {
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTheme(R.style.Theme_AppCompat_DayNight_NoActionBar);
		setContentView(LayoutIds.app_activity_not_original2);
		try{
			packageName = getExtras().getString("PAQUETE");
		}catch(final Exception ignored){
		}
		// Listeners are attached even if reading the package name failed.
		setClickListener(ReviewIds.button_google_play, new ActionListener(4, this));
		setClickListener(ReviewIds.button_contact_developers, new TaggedAdapter(16, this));
	}

}
