/*
 * Gson-mapped map of ad networks, with one field for each supported network key.
 */
package es.renlarel.json.configuration.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The ad networks by name. Either may be null.
 */
public class JSONProviders
implements Serializable
{

	@Expose
	@SerializedName("admob")
	private JSONProvider admob;

	/**
	 * Read from the JSON key "renlarel", the same name as the app's own package.
	 */
	@Expose
	@SerializedName("renlarel")
	private JSONProvider renlarel;

	public final JSONProvider getAdmob()
	{
		return admob;
	}

	public final JSONProvider getRenlarel()
	{
		return renlarel;
	}

}
