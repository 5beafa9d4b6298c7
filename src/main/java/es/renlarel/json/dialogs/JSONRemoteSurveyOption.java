/*
 * Gson-mapped survey option: its label per language and the value the option stands for.
 */
package es.renlarel.json.dialogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class JSONRemoteSurveyOption
implements Serializable
{

	@Expose
	@SerializedName("text")
	private HashMap<String, String> text;

	@Expose
	@SerializedName("value")
	private String value;

	/**
	 * Label by language code; empty when absent from the JSON.
	 */
	public final HashMap<String, String> getText()
	{
		// The created map is stored, so later calls return the same instance.
		if(text == null)
			text = new HashMap<>();
		return text;
	}

	public final String getValue()
	{
		return value;
	}

}
