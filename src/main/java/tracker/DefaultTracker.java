package tracker;

/**
 * The tracker used when no register provider is configured. It keeps b_2's behaviour.
 */
public final class DefaultTracker extends com.bumptech.glide.b_2 {
    public DefaultTracker() {
        super();
    }
}
