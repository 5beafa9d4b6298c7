/*
 * Gson-mapped set of up to three dialog buttons, one field for each role.
 */
package es.renlarel.json.dialogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JSONDialogButtons
implements Serializable
{

	/**
	 * Each button comes from its own JSON key, "positive", "neutral" or "negative".
	 */
	@Expose
	@SerializedName("positive")
	private JSONDialogButton positive;

	@Expose
	@SerializedName("neutral")
	private JSONDialogButton neutral;

	@Expose
	@SerializedName("negative")
	private JSONDialogButton negative;

	/**
	 * Each button may be null when absent from the JSON.
	 */
	public final JSONDialogButton getPositive()
	{
		return positive;
	}

	public final JSONDialogButton getNeutral()
	{
		return neutral;
	}

	public final JSONDialogButton getNegative()
	{
		return negative;
	}

}
