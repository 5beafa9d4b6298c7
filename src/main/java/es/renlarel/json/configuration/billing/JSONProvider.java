/*
 * Gson-mapped settings for one ad network. Every getter returns the parsed value as it is, with no
 * defaults filled in.
 */
package es.renlarel.json.configuration.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One ad network's settings: app id, ad unit lists and test device ids.
 */
public class JSONProvider
implements Serializable
{

	@Expose
	@SerializedName("app_id")
	private String appId;

	/**
	 * Both unit lists hold JSONAnuncio entries, each with its own code, priority and timing.
	 */
	@Expose
	@SerializedName("interstitial")
	private List<JSONAnuncio> interstitial;

	@Expose
	@SerializedName("rewarded")
	private List<JSONAnuncio> rewarded;

	@Expose
	@SerializedName("test_devices")
	private List<String> testDevices;

	/**
	 * May be null when the "app_id" key is absent.
	 */
	public final String getAppId()
	{
		return appId;
	}

	/**
	 * The lists may be null when absent from the JSON.
	 */
	public final List<JSONAnuncio> getInterstitial()
	{
		return interstitial;
	}

	public final List<JSONAnuncio> getRewarded()
	{
		return rewarded;
	}

	/**
	 * Returned without copying. Null when the key is absent, so callers must check before using
	 * it.
	 */
	public final List<String> getTestDevices()
	{
		return testDevices;
	}

}
