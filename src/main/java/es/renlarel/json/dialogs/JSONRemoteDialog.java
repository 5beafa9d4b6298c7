/*
 * Gson-mapped remote dialog. The getters supply defaults for missing fields: an empty id, not
 * repeatable, cancelable, and no survey or buttons. Texts are looked up per language through
 * localized, so every title and message read goes through the same language fallback.
 */
package es.renlarel.json.dialogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

public class JSONRemoteDialog
implements Serializable
{

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("repeatable")
	private Boolean repeatable;

	@Expose
	@SerializedName("cancelable")
	private Boolean cancelable;

	@Expose
	@SerializedName("title")
	private HashMap<String, String> title;

	@Expose
	@SerializedName("message")
	private HashMap<String, String> message;

	@Expose
	@SerializedName("survey")
	private JSONRemoteSurvey survey;

	@Expose
	@SerializedName("buttons")
	private JSONDialogButtons buttons;

	/**
	 * A missing id reads as "", so such dialogs share one shown-once record.
	 */
	public final String getId()
	{
		// The "" is stored in the field, so later calls return the same value without checking
		// again.
		if(id == null)
			id = "";
		return id;
	}

	public final boolean isRepeatable()
	{
		// Only an explicit true makes the dialog repeatable. A missing or false flag means it is
		// not.
		return repeatable != null && repeatable;
	}

	/**
	 * A missing flag reads as true.
	 */
	public final boolean isCancelable()
	{
		return cancelable == null || cancelable;
	}

	public final boolean isSurvey()
	{
		// A survey is present exactly when the "survey" key was in the JSON. Callers should check
		// this before calling getSurvey, which may return null.
		return survey != null;
	}

	public final boolean hasButtons()
	{
		// Same rule for buttons: getButtons returns null whenever this is false.
		return buttons != null;
	}

	public final JSONRemoteSurvey getSurvey()
	{
		return survey;
	}

	public final JSONDialogButtons getButtons()
	{
		return buttons;
	}

	/**
	 * Texts are picked by language code, falling back to English; null when neither exists.
	 */
	public final String getTitle(String language)
	{
		return localized(title, language);
	}

	public final String getMessage(String language)
	{
		return localized(message, language);
	}

	private static String localized(HashMap<String, String> texts, String language)
	{
		// With no text map at all the result is null, whatever the language.
		if(texts == null)
			return null;
		String text = texts.get(language);
		// Example: title {"es":"Hola","en":"Hi"} gives "Hola" for "es", "Hi" for "fr", and null
		// for "fr" if the map has no "en" key.
		return text != null ? text : texts.get("en");
	}

}
