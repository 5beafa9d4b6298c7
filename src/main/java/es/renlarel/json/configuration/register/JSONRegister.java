/*
 * Gson-mapped tracker register settings: an on/off flag and the name of the provider to use.
 */
package es.renlarel.json.configuration.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JSONRegister
implements Serializable
{

	@Expose
	@SerializedName("enabled")
	private Boolean enabled;

	@Expose
	@SerializedName("provider")
	private String name;

	/**
	 * A missing flag reads as false.
	 */
	public final boolean isEnabled()
	{
		// The explicit null check avoids a NullPointerException when the boxed Boolean is unboxed.
		return enabled != null && enabled;
	}

	/**
	 * The tracker provider name, e.g. "appvestor". May be null.
	 */
	public final String getName()
	{
		return name;
	}

}
