/*
 * Gson-mapped survey inside a remote dialog: an integer type code and its list of options.
 */
package es.renlarel.json.dialogs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JSONRemoteSurvey
implements Serializable
{

	@Expose
	@SerializedName("type")
	private Integer type;

	@Expose
	@SerializedName("options")
	private List<JSONRemoteSurveyOption> options;

	/**
	 * 2 multiple choice, 3 single choice, 4 free text; 0 when missing.
	 */
	public final int getType()
	{
		// Unboxing is guarded, so a missing "type" gives 0 instead of a NullPointerException.
		return type == null ? 0 : type;
	}

	public final List<JSONRemoteSurveyOption> getOptions()
	{
		// The created list is stored, so options added through the returned list are kept.
		if(options == null)
			options = new ArrayList<>();
		return options;
	}

}
