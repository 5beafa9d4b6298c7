/*
 * Gson-mapped targeting rule for one house ad. matches passes only when all four values are
 * allowed by their own list.
 */
package es.renlarel.ads.sdk.provider.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Where a house ad may show. Each list limits one value; a missing or empty list, or an entry
 * "*", allows any value. Values compare ignoring case.
 */
public class JSONCustomAdFilter
implements Serializable
{

	@Expose
	@SerializedName("units")
	private List<String> units;

	@Expose
	@SerializedName("languages")
	private List<String> languages;

	@Expose
	@SerializedName("countries")
	private List<String> countries;

	@Expose
	@SerializedName("brands")
	private List<String> brands;

	public final boolean matches(String unit, String language, String country, String brand)
	{
		// Example: units null, languages ["es"], countries ["*"], brands [] with ("banner", "ES",
		// "FR", "x") gives true. The same call with language "en" gives false.
		return allows(units, unit) && allows(languages, language) && allows(countries, country) && allows(brands, brand);
	}

	private static boolean allows(List<String> allowed, String value)
	{
		if(allowed == null || allowed.isEmpty())
			return true;
		for(String entry : allowed)
		{
			// Null entries are skipped. equalsIgnoreCase(null) is false, so a null value passes
			// only through "*" or an empty or missing list.
			if(entry != null && (entry.equals("*") || entry.equalsIgnoreCase(value)))
				return true;
		}
		return false;
	}

}
