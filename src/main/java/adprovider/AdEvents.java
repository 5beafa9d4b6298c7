package adprovider;

/**
 * Counts the ads a provider was asked to show, by unit id.
 */
public final class AdEvents {
    public int shown;
    public String lastUnitId;

    public synchronized void record(String unitId) {
        this.shown++;
        this.lastUnitId = unitId;
    }
}
