/*
 * Plain fields with no locking of their own; LoadTask holds this object's monitor while it reads
 * or writes them.
 */
package adprovider;

/**
 * A provider's load state, guarded by its own monitor. state becomes READY once the ad SDK is
 * initialized; pending records a rewarded load asked for before that.
 */
public final class LoadState {
    public static final int READY = 4;

    public int state;
    public boolean pending;
}
