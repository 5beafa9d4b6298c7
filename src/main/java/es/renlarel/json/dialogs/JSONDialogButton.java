/*
 * Gson-mapped remote dialog button, with visibility and label texts keyed by language code.
 */
package es.renlarel.json.dialogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class JSONDialogButton
implements Serializable
{

	@Expose
	@SerializedName("visible")
	private Boolean visible;

	@Expose
	@SerializedName("text")
	private HashMap<String, String> text;

	/**
	 * A missing flag reads as true.
	 */
	public final boolean isVisible()
	{
		// Only an explicit false hides the button.
		return visible == null || visible;
	}

	/**
	 * Label by language code; empty when absent from the JSON.
	 */
	public final HashMap<String, String> getText()
	{
		if(text == null)
			text = new HashMap<>();
		return text;
	}

}
