/*
 * Gson-mapped description of one house ad. Callers test getFilter().matches(...) and then use
 * getUrl.
 */
package es.renlarel.ads.sdk.provider.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One house ad: the filter saying where it may show, and the url of its page (an asset path or
 * a remote address).
 */
public class JSONCustomAdParameters
implements Serializable
{

	@Expose
	@SerializedName("filter")
	private JSONCustomAdFilter filter;

	@Expose
	@SerializedName("url")
	private String url;

	/**
	 * A missing filter matches everything.
	 */
	public final JSONCustomAdFilter getFilter()
	{
		// The created filter is stored in the field, so later calls return the same object. All of
		// its lists are null, so it allows every value.
		if(filter == null)
			filter = new JSONCustomAdFilter();
		return filter;
	}

	public final String getUrl()
	{
		return url;
	}

}
