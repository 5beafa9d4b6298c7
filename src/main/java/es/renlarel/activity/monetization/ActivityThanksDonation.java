/*
 * Thank-you screen with a single close button wired to a TaggedAdapter built with this activity.
 * Errors are only printed.
 */
package es.renlarel.activity.monetization;

import app.res.ReviewIds;
import app.res.LayoutIds;

import android.os.Bundle;

import androidx.slidingpanelayout.widget.TaggedAdapter;

import com.google.android.material.R;

import es.renlarel.activity.ActivityCommon;

public class ActivityThanksDonation
extends ActivityCommon
{

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTheme(R.style.Theme_AppCompat_DayNight_NoActionBar);
		setContentView(LayoutIds.app_activity_thanks_donation);
		setClickListener(ReviewIds.button_cerrar, new TaggedAdapter(23, this));
	}

	/**
	 * Replaces the inherited error handling with a printed stack trace, so errors here are logged
	 * and go no further.
	 */
	@Override
	public final void handleError(final Throwable throwable)
	{
		throwable.printStackTrace();
	}

}
