/*
 * Error dialog screen. An ActivityCloser built with this activity and NONE is passed to q().b
 * before the layout is set. The positive button's label depends on the "store" extra. The positive
 * and neutral buttons each get an ActivityAction told apart by the codes NONE and 1.
 */
package es.renlarel.monetization.checks.ui;

import app.res.ReviewIds;
import app.res.LayoutIds;
import app.res.StringRes;

import app.migration.ActivityCloser;
import app.migration.ActivityAction;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.u_2;

import com.google.android.material.R;

import es.renlarel.activity.ActivityCommon;

public class SignatureActivityBuilder
extends ActivityCommon
{

	/**
	 * Also passed as the code for the closer and for the positive button's action.
	 */
	public static final int NONE = 0;

	@Override
	public final boolean isCheckEnabled()
	{
		return true;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTheme(R.style.Theme_AppCompat_DayNight_NoActionBar);
		u_2 backPressedDispatcher = q();
		backPressedDispatcher.b
		(
			new ActivityCloser
			(
				this,
				NONE
			)
		);
		setContentView(LayoutIds.app_activity_error_dialogx);
		final int idPositive = ReviewIds.button_positive;
		final String store = getExtras().getString("store");
		int licenseApp = StringRes.license_app_button;
		if (store != null && store.startsWith("https://appgallery.huawei.com/app/"))
			licenseApp = StringRes.license_app_button_gallery;
		final TextView positiveButton = (TextView) findViewById(idPositive);
		// The null check keeps setText from failing if the layout has no positive button.
		if(positiveButton != null)
			positiveButton.setText(licenseApp);
		setClickListener(ReviewIds.button_positive, new ActivityAction(this, NONE));
		setClickListener(ReviewIds.button_neutral, new ActivityAction(this, 1));
	}

	/**
	 * Only prints the stack trace and does not pass the error on to the inherited handling.
	 */
	@Override
	public final void handleError(final Throwable throwable)
	{
		throwable.printStackTrace();
	}

}
