/*
 * Gson-mapped top level of the house-ad response, whose entries are JSONCustomAdParameters.
 */
package es.renlarel.ads.sdk.provider.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The house-ad inventory: {"ads": [{"filter": {...}, "url": "..."}]}.
 */
public class JSONCustomAdServerResponse
implements Serializable
{

	/**
	 * Not replaced when missing, so callers must null-check before iterating.
	 */
	@Expose
	@SerializedName("ads")
	private List<JSONCustomAdParameters> ads;

	/**
	 * May be null when absent from the JSON.
	 */
	public final List<JSONCustomAdParameters> getAds()
	{
		return ads;
	}

}
