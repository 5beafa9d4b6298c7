package es.renlarel.json.configuration.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JSONCMP
implements Serializable
{

	@Expose
	@SerializedName("refresh_mandatory")
	private Integer refreshMandatory;

	@Expose
	@SerializedName("refresh_no_ads")
	private Integer refreshNoAds;

	@Expose
	@SerializedName("refresh_no_personalized")
	private Integer refreshNoPersonalized;

	/**
	 * Each refresh value falls back when its JSON field is missing: 300, 3 and 7. The default is
	 * stored, so later reads return the same object.
	 */
	public final Integer getRefreshMandatory()
	{
		if(refreshMandatory == null)
			refreshMandatory = 300;
		return refreshMandatory;
	}

	public final Integer getRefreshNoAds()
	{
		if(refreshNoAds == null)
			refreshNoAds = 3;
		return refreshNoAds;
	}

	public final Integer getRefreshNoPersonalized()
	{
		if(refreshNoPersonalized == null)
			refreshNoPersonalized = 7;
		return refreshNoPersonalized;
	}

	/**
	 * Consent renewal days, read under the names the consent check uses: the maximum age is
	 * refresh_mandatory, basic consent is refresh_no_ads, extended consent is
	 * refresh_no_personalized.
	 */
	public final int getMaxDays()
	{
		return getRefreshMandatory();
	}

	public final int getBasicConsentDays()
	{
		return getRefreshNoAds();
	}

	public final int getExtendedConsentDays()
	{
		return getRefreshNoPersonalized();
	}

}
