package es.renlarel.json.configuration;

import androidx.slidingpanelayout.widget.f;

import com.google.gson.Gson;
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

	@Expose
	@SerializedName("monetization")
	private JSONMonetization settings;

	/**
	 * A configuration without a monetization block (for example new Configuration()) takes the
	 * built-in default, the JSON that f tag 26 returns for the "configuration" key. The default is
	 * stored, so later reads return the same object.
	 */
	public final JSONMonetization getSettings()
	{
		if(settings == null)
		{
			try
			{
				Configuration builtIn = new Gson().fromJson(new f(26).c(com.bumptech.glide.b_2.p("configuration")), Configuration.class);
				if(builtIn != null)
					settings = builtIn.settings;
			}
			catch (Throwable ignored) {}
			if(settings == null)
				settings = new JSONMonetization();
		}
		return settings;
	}

}
