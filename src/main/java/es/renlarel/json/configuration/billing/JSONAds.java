/*
 * Gson-mapped ads settings with antiblock, cmp and providers blocks. The antiblock and cmp getters
 * create an empty block when the field is missing, so they never return null.
 */
package es.renlarel.json.configuration.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JSONAds
implements Serializable
{

	@Expose
	@SerializedName("antiblock")
	private JSONAntiblock antiblock;

	@Expose
	@SerializedName("cmp")
	private JSONCMP cmp;

	@Expose
	@SerializedName("providers")
	private JSONProviders providers;

	public final JSONAntiblock getAntiblock()
	{
		// The default is stored in the field, so later calls return the same object.
		if(antiblock == null)
			antiblock = new JSONAntiblock();
		return antiblock;
	}

	public final JSONCMP getCmp()
	{
		if(cmp == null)
			cmp = new JSONCMP();
		return cmp;
	}

	/**
	 * Unlike the other getters, this one returns null when "providers" was absent from the JSON.
	 */
	public final JSONProviders getProviders()
	{
		return providers;
	}

	/**
	 * The consent renewal settings are the cmp block.
	 */
	public final JSONCMP getRenewal()
	{
		return getCmp();
	}

}
