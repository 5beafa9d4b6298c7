/*
 * Gson-mapped root object. Only the single monetization entry is exposed.
 */
package es.renlarel.json.configuration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import es.renlarel.json.configuration.billing.JSONMonetization;

import java.io.Serializable;

/**
 * Root of the stored "configuration" JSON. Only the monetization block is read by the app.
 */
public class Configuration
implements Serializable
{

	/**
	 * The JSON key is "monetization" while the field is named settings. getSettings may return
	 * null when the key is absent.
	 */
	@Expose
	@SerializedName("monetization")
	private JSONMonetization settings;

	public final JSONMonetization getSettings()
	{
		return settings;
	}

}
