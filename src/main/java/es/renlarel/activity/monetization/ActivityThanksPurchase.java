/*
 * Thank-you screen with a close button wired to a TaggedAdapter. Checks are turned off and errors
 * are only printed.
 */
package es.renlarel.activity.monetization;

import app.res.ReviewIds;
import app.res.LayoutIds;

import android.os.Bundle;

import androidx.slidingpanelayout.widget.TaggedAdapter;

import com.google.android.material.R;

import es.renlarel.activity.ActivityCommon;

public class ActivityThanksPurchase
extends ActivityCommon
{

	/**
	 * Returns false, so the inherited check is skipped for this screen.
	 */
	@Override
	public final boolean isCheckEnabled()
	{
		return false;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTheme(R.style.Theme_AppCompat_DayNight_NoActionBar);
		setContentView(LayoutIds.app_activity_thanks_purchase);
		setClickListener(ReviewIds.button_cerrar, new TaggedAdapter(24, this));
	}

	/**
	 * Logs the stack trace only and does not pass the error on to the inherited handling.
	 */
	@Override
	public final void handleError(final Throwable throwable)
	{
		throwable.printStackTrace();
	}

}
