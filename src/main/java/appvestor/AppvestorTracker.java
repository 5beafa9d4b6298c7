/*
 * A tracker type that adds nothing to b_2; its no-argument constructor only calls b_2's.
 */
package appvestor;

/**
 * The tracker chosen when the configuration's register names "appvestor". No such SDK is part of
 * this app, so it keeps b_2's behaviour.
 */
public final class AppvestorTracker extends com.bumptech.glide.b_2 {
    public AppvestorTracker() {
        super();
    }
}
