/*
 * Gson-mapped ad-block check settings, read from the JSON and writable through setters.
 */
package es.renlarel.json.configuration.billing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Hosts and domains the ad-block check tries. Either list may be null; the checker fills in its
 * own defaults through the setters.
 */
public class JSONAntiblock
implements Serializable
{

	@Expose
	@SerializedName("check_hosts")
	private List<String> hosts;

	@Expose
	@SerializedName("check_domains")
	private List<String> domains;

	public final List<String> getHosts()
	{
		return hosts;
	}

	public final void setHosts(List<String> hosts)
	{
		// Replaces the list reference itself rather than copying into it, so later changes to the
		// caller's list show up here.
		this.hosts = hosts;
	}

	public final List<String> getDomains()
	{
		return domains;
	}

	public final void setDomains(List<String> domains)
	{
		this.domains = domains;
	}

}
