/*
 * Gson-mapped monetization block holding the register and the ads settings. getAds and getConsent
 * always hand back the same non-null JSONAds object.
 */
package es.renlarel.json.configuration.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import es.renlarel.json.configuration.register.JSONRegister;

import java.io.Serializable;

/**
 * The "monetization" block: the tracker register and the ads settings.
 */
public class JSONMonetization
implements Serializable
{

	@Expose
	@SerializedName("register")
	private JSONRegister register;

	@Expose
	@SerializedName("ads")
	private JSONAds ads;

	/**
	 * Not created on access, so it may be null.
	 */
	public final JSONRegister getRegister()
	{
		return register;
	}

	/**
	 * Created on first access when absent from the JSON.
	 */
	public final JSONAds getAds()
	{
		// The created default is stored, so getAds and getConsent share one instance even when the
		// JSON had no "ads" key.
		if(ads == null)
			ads = new JSONAds();
		return ads;
	}

	/**
	 * The consent settings live in the ads block: getConsent().getRenewal() is getAds().getCmp().
	 */
	public final JSONAds getConsent()
	{
		// Returns the very object getAds returns, so a change made through either getter is
		// visible through the other.
		return getAds();
	}

}
