package ads;

/**
 * Where a provider takes the ad unit id of its next load from.
 */
public interface AdSource {
    // The current unit id.
    String getUnitId();
}
