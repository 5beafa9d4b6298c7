/*
 * Gson-mapped news entry: a url and whether it should open outside the app.
 */
package es.renlarel.json.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JSONNoticia
implements Serializable
{

	@Expose
	@SerializedName("url")
	private String url;

	@Expose
	@SerializedName("external")
	private Boolean external;

	public final String getUrl()
	{
		return url;
	}

	/**
	 * A missing flag reads as false.
	 */
	public final boolean isExternal()
	{
		// Only an explicit true counts as external.
		return external != null && external;
	}

}
