/*
 * Gson-mapped ad unit entry. Every numeric getter turns a missing value into zero instead of
 * returning a boxed null.
 */
package es.renlarel.json.configuration.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One ad unit entry of a provider: its code (unit id), priority and timing in milliseconds.
 */
public class JSONAnuncio
implements Serializable
{

	@Expose
	@SerializedName("tag")
	private String tag;

	@Expose
	@SerializedName("priority")
	private Integer priority;

	@Expose
	@SerializedName("code")
	private String code;

	@Expose
	@SerializedName("info")
	private String info;

	@Expose
	@SerializedName("time_after")
	private Long timeAfter;

	@Expose
	@SerializedName("time_before")
	private Long timeBefore;

	public final String getTag()
	{
		return tag;
	}

	/**
	 * A missing priority reads as 0, which never shows.
	 */
	public final int getPriority()
	{
		// Unboxing a null Integer would throw NullPointerException, so the null check must come
		// first.
		return priority == null ? 0 : priority;
	}

	public final String getCode()
	{
		return code;
	}

	public final String getInfo()
	{
		return info;
	}

	public final long getTimeAfter()
	{
		// Both time getters read a missing value as 0L, so absent timing fields behave as "no
		// delay".
		return timeAfter == null ? 0L : timeAfter;
	}

	public final long getTimeBefore()
	{
		return timeBefore == null ? 0L : timeBefore;
	}

}
