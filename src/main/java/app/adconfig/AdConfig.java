/*
 * Copies the provider's non-null entries into its own list and picks the current one through
 * refresh. getPriority, getUnitId and getId all read current, so they show the choice made by the
 * last refresh. Changing entries has no effect until refresh is called again.
 */
package app.adconfig;

import adconfig.AdUnit;

import es.renlarel.json.configuration.billing.JSONAnuncio;

import java.util.ArrayList;
import java.util.List;

/**
 * The interstitial entries of one provider. The current entry gives the unit id and the priority
 * that ranks the provider; refresh() picks the entry again. It is also the provider's AdUnit, so
 * getId() and getUnitId() are one value.
 */
public final class AdConfig extends AdUnit {
    public final List<JSONAnuncio> entries;
    public JSONAnuncio current;

    /**
     * A null list counts as empty: no unit id and priority 0, so the provider is never chosen.
     */
    public AdConfig(List<JSONAnuncio> entries) {
        this.entries = new ArrayList<JSONAnuncio>();
        if (entries != null) {
            for (JSONAnuncio entry : entries) {
                // Null entries are dropped here, so refresh and the getters never call a method on
                // a null entry.
                if (entry != null) {
                    this.entries.add(entry);
                }
            }
        }
        refresh();
    }

    /**
     * Picks the entry with the highest priority; of equal ones the first.
     */
    public void refresh() {
        JSONAnuncio best = null;
        for (JSONAnuncio entry : this.entries) {
            // The comparison is strict. With priorities 3, 7, 7 the second entry stays current,
            // because the third 7 is not greater.
            if (best == null || entry.getPriority() > best.getPriority()) {
                best = entry;
            }
        }
        this.current = best;
    }

    public int getPriority() {
        // current is read once into a local, so the null check and the read use the same entry
        // even if refresh replaces current in between.
        final JSONAnuncio entry = this.current;
        return entry == null ? 0 : entry.getPriority();
    }

    public String getUnitId() {
        final JSONAnuncio entry = this.current;
        return entry == null ? null : entry.getCode();
    }

    @Override
    public String getId() {
        return getUnitId();
    }
}
