/*
 * Resolves the unit id from the entry at index current of a list of JSON ad entries. It falls back
 * to the test unit id when that entry or its code is missing.
 */
package ads;

import es.renlarel.json.configuration.billing.JSONAnuncio;

import java.util.List;

/**
 * A provider's list of ad units; current is the index of the one in use (the first at start). A
 * null entry, or one without a code, falls back to the provider's test unit id.
 */
public final class MultiAdSource implements AdSource {
    public final String testUnitId;
    public final List<JSONAnuncio> units;
    /**
     * Starts at 0. It must be a valid index: an empty list or an out-of-range value makes get
     * throw IndexOutOfBoundsException.
     */
    public int current;

    public MultiAdSource(String testUnitId, List<JSONAnuncio> units) {
        this.testUnitId = testUnitId;
        this.units = units;
    }

    @Override
    public String getUnitId() {
        JSONAnuncio unit = units.get(current);
        String code = unit == null ? null : unit.getCode();
        // Example: code "" or null gives testUnitId, and any other code is returned as is.
        return code == null || code.isEmpty() ? testUnitId : code;
    }
}
