/*
 * Shows a full-screen dialog whose content sits at the bottom, built from the constructor's
 * strings. onCreate inflates the layout, fills the title, body and promo text views, and attaches
 * ClickAction listeners. The cancelable flag decides whether the back key, outside touches and the
 * close controls dismiss the dialog; when it is false, the close button is hidden. The image comes
 * from imageData, as plain base64 or a PNG data URI, and tapping it opens url.
 */
package app.migration;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ReviewIds;

/**
 * Full size dialog with a title, body, promo text and an image that opens a link.
 */
public final class MigrationDialog extends Dialog {

	public final String body;

	public final boolean cancelable;

	public final Activity activity;

	public final String url;

	public final String imageData;

	public final String title;

	public final String promoText;

	/**
	 * The activity is both the dialog's context and what ClickAction starts intents from.
	 */
	public MigrationDialog(final String aTitle, final String aBody, final String aPromoText, final String aUrl,
			final String anImageData, final boolean aCancelable, final Activity aActivity) {
		super(aActivity);
		title = aTitle;
		body = aBody;
		url = aUrl;
		promoText = aPromoText;
		cancelable = aCancelable;
		imageData = anImageData;
		activity = aActivity;
	}

	@Override
	public final void onCreate(final Bundle aBundle) {
		super.onCreate(aBundle);

		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(LayoutIds.dialog_migration_alert);
		// Window styling is best effort; on any failure the default dialog window is kept.
		try {
			final Window window = getWindow();
			if (window != null) {
				// The window fills the screen and its content sits at the bottom.
				window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
				window.setGravity(Gravity.BOTTOM);
				window.setBackgroundDrawableResource(android.R.color.transparent);
			}
		} catch (Throwable e) {
		}

		final TextView titleTextView = findViewById(ReviewIds.migration_title);
		final TextView bodyTextView = findViewById(ReviewIds.migration_body);
		final TextView promoTextView = findViewById(ReviewIds.migration_promo);
		titleTextView.setText(title);
		bodyTextView.setText(body);
		promoTextView.setText(promoText);

		if (cancelable) {
			setCancelable(true);
			setCanceledOnTouchOutside(true);
			// Codes 0 and 1 both dismiss the dialog, so the button and its container behave alike.
			findViewById(ReviewIds.button_migration_close).setOnClickListener(new ClickAction(this, 0));
			findViewById(ReviewIds.container_migration_close).setOnClickListener(new ClickAction(this, 1));
		} else {
			setCancelable(false);
			setCanceledOnTouchOutside(false);
			// INVISIBLE rather than GONE keeps the button's space in the layout.
			findViewById(ReviewIds.button_migration_close).setVisibility(View.INVISIBLE);
		}

		final ImageView googlePlayImage = findViewById(ReviewIds.button_google_play);
		Bitmap googlePlayBitmap = null;
		try {
			if (imageData != null && !imageData.isEmpty()) {
				final String base64Start = "data:image/png;base64,";
				// The PNG data URI prefix is stripped if present; any other string is decoded as
				// raw base64.
				final String base64 = imageData.startsWith(base64Start) ? imageData.substring(base64Start.length()) : imageData;
				final byte[] base64Bytes = Base64.decode(base64, Base64.DEFAULT);
				// Bad base64 throws, and decodeByteArray returns null for bytes that are not an
				// image. Either way the bitmap stays null and the ImageView is left unchanged.
				googlePlayBitmap = BitmapFactory.decodeByteArray(base64Bytes, 0, base64Bytes.length);
			}
		} catch (Throwable e) {
		}
		if (googlePlayBitmap != null) {
			googlePlayImage.setImageBitmap(googlePlayBitmap);
		}
		// The listener is attached even when no bitmap was decoded, so the link can still be
		// opened.
		googlePlayImage.setOnClickListener(new ClickAction(this, 2));
	}

}
