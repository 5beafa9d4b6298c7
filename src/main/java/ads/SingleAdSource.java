/*
 * Resolves the unit id from one JSON ad entry. It returns the test unit id when that entry's code
 * is null or empty.
 */
package ads;

import es.renlarel.json.configuration.billing.JSONAnuncio;

/**
 * A provider's one configured ad unit. An entry without a code falls back to the provider's
 * test unit id.
 */
public final class SingleAdSource implements AdSource {
    public final String testUnitId;
    public final JSONAnuncio unit;

    public SingleAdSource(String testUnitId, JSONAnuncio unit) {
        this.testUnitId = testUnitId;
        this.unit = unit;
    }

    @Override
    public String getUnitId() {
        // unit must be non-null here, because getCode is called on it directly, unlike in
        // MultiAdSource.
        String code = unit.getCode();
        return code == null || code.isEmpty() ? testUnitId : code;
    }
}
