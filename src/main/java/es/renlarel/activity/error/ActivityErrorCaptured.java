/*
 * Shows a screen for a captured error and lets the user report it or go back to the app.
 * sendErrorReport puts the Throwable and an email into an intent for this activity. onCreate reads
 * both back and enables the report button only when both are usable, wiring it to a WorkToken. If
 * setup fails, or the user leaves through the open-app button, onExitRequested relaunches the
 * app's launcher activity and finishes this one.
 */
package es.renlarel.activity.error;

import app.res.ReviewIds;
import app.res.LayoutIds;

import app.error.WorkToken;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.R;

import es.renlarel.activity.ActivityBase;

public class ActivityErrorCaptured
extends ActivityBase
{

	@Override
	public final Integer getMenuId()
	{
		return null;
	}

	@Override
	public final boolean isCheckEnabled()
	{
		return false;
	}

	@Override
	public final Integer getTitleId()
	{
		return null;
	}

	@Override
	public final Integer[] getExitButtonIds()
	{
		// Only the open-app button counts as an exit, so leaving goes through onExitRequested.
		return new Integer[] { ReviewIds.button_open_app };
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setTheme(R.style.Theme_AppCompat_DayNight_NoActionBar);
		setContentView(LayoutIds.app_activity_error_captured3);
		// The report button starts disabled, so any early failure leaves it unusable.
		setViewEnabled(ReviewIds.button_informar, false);
		try{
			final Throwable throwable = (Throwable) getExtras().getSerializable("ERROR");
			// The report text is throwable.toString(), the class name plus message, not the full
			// stack trace.
			final String stack = throwable != null? throwable.toString(): "", email = getExtras().getString("EMAIL");
			// For example, an intent sent with a null email carries "" and keeps the button
			// disabled.
			if
			(
				throwable != null
				&&
				email != null
				&&
				!stack.isEmpty()
				&&
				!email.isEmpty()
			)
			{
				handleError(throwable);
				setViewEnabled(ReviewIds.button_informar, true);
				setClickListener(ReviewIds.button_informar, new WorkToken(this, stack, email));
			} else
				setViewEnabled(ReviewIds.button_informar, false);
		}catch(final Throwable e){
			// A failure while reading extras leaves nothing to show, so the screen tries to exit;
			// that attempt has its own catch, so an error there cannot escape onCreate.
			handleError(e);
			try{
				if(!isFinishing()){
					beforeExit();
					onExitRequested();
				}
			}catch(final Throwable f){
				handleError(f);
			}
		}
	}

	@Override
	public final void onExitRequested()
	{
		try{
			final Intent intent = getPackageManager().getLaunchIntentForPackage
			(
				getApplicationContext().getPackageName()
			);
			// A null launch intent for this package makes intent.getComponent() throw, and the
			// catch reports it.
			final Intent launchIntent = new Intent(Intent.ACTION_MAIN);
			launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			launchIntent.setComponent(intent.getComponent());
			startActivity(launchIntent);
		}catch(final Throwable e){
			handleError(e);
		}
		// Runs even when the relaunch fails, so this screen always closes.
		finish();
	}

	public static void sendErrorReport
	(
		Throwable throwable,
		final String email,
		final Context context
	)
	{
		// A fresh Throwable takes the place of null, so the receiving screen still sees a non-null
		// error.
		if(throwable == null)
			throwable = new Throwable();
		final Intent intent = new Intent();
		intent.setPackage(context.getPackageName());
		intent.putExtra("ERROR", throwable);
		intent.putExtra("EMAIL", email == null? "": email);
		intent.setAction("es.renlarel.error");
		// NEW_TASK lets callers without an activity context, such as an application context, start
		// this screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

}
