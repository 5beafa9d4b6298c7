/*
 * A mutable holder of one long value, set after construction.
 */
package adevents;

/**
 * Posted to the tracker for each paid ad event. value is the ad's reported value.
 */
public final class PaidEventData {
    public long value;
}
