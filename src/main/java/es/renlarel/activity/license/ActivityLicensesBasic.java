/*
 * Abstract base for a license list screen. onCreate reads the raw resource named
 * third_party_license_metadata from the app package and parses it with c_2. It then places the
 * subclass's getExtraLicenses entries ahead of those results. The list goes to a LicenseAdapter
 * shown in a vertical RecyclerView. Subclasses only supply the extra licenses.
 */
package es.renlarel.activity.license;

import app.res.ReviewIds;
import app.res.LayoutIds;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.license.LicenseAdapter;

import com.bumptech.glide.c_2;

import es.renlarel.activity.ActivityBase;
import es.renlarel.activity.license.oss.LicenciaOSS;
import es.renlarel.activity.ui.LinearLayoutManagerFixed;

import java.io.InputStream;
import java.util.ArrayList;

public abstract class ActivityLicensesBasic
extends ActivityBase
{

	@Override
	public final boolean isCheckEnabled()
	{
		return true;
	}

	@Override
	public final Integer[] getExitButtonIds()
	{
		return new Integer[] {ReviewIds.licenses_back};
	}

	/**
	 * Must return LicenciaOSS items, because the loop below casts the list to that type.
	 */
	public abstract ArrayList getExtraLicenses();

	@Override
	public final void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.app_activity_licenses);
		final RecyclerView recyclerList = findViewById(ReviewIds.licenses_list);
		final ArrayList licenseList = new ArrayList();
		ArrayList metadataLicenses = null;
		// A missing resource or a parse failure is swallowed and leaves metadataLicenses null, so
		// the list then holds only the extras.
		try{
			final Context applicationContext = getApplicationContext();
			final Resources resources = applicationContext.getApplicationContext().getResources();
			final InputStream inputStream = resources.openRawResource
			(
				resources.getIdentifier
				(
					"third_party_license_metadata",
					"raw",
					applicationContext.getPackageName()
				)
			);
			final String content = c_2.readStreamText(inputStream, 0L, -1);
			metadataLicenses = c_2.parseLicenses(content);
		}catch(final Throwable throwable){
		}
		if(metadataLicenses != null)
			licenseList.addAll(metadataLicenses);
		// Inserting each extra at index 0 reverses their order: extras [A, B] with metadata [M]
		// give [B, A, M].
		for(final LicenciaOSS oss: (ArrayList<LicenciaOSS>) getExtraLicenses())
			licenseList.add(0, oss);
		final LicenseAdapter adapter = new LicenseAdapter(this, licenseList);
		// Uses the subclass that catches exceptions from the superclass's d0 instead of letting
		// them propagate.
		recyclerList.setLayoutManager(new LinearLayoutManagerFixed(RecyclerView.VERTICAL));
		recyclerList.setAdapter(adapter);
	}

}
