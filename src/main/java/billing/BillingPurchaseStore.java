/*
 * Holds per-tag purchase settings and one process-wide instance, with static checks that never
 * report an active purchase and a helper that turns a stored string set into a purchase list.
 */
package billing;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Purchase state. No billing SDK is present, so there is never an active purchase: only the
 * purchases and subscriptions stored as sets (read through parsePurchases) count.
 * Tags: 19 = the ad handler's, 23 = the emoji key listener's, 29 = the application's store.
 */
public final class BillingPurchaseStore {

    // The application's store, set by ApplicationBase.getPurchaseStore().
    public static BillingPurchaseStore instance;

    public final int tag;
    // The ad-service app id handed to the consent request; null when none is configured.
    public String consentSettings;
    /**
     * Filled by ApplicationBase from a string resource when the shared instance is created; it
     * stays null if that lookup fails.
     */
    public String privacyPolicyUrl;

    public BillingPurchaseStore(final int tag) {
        this.tag = tag;
    }

    public static BillingPurchaseStore getInstance() {
        // Null until ApplicationBase.getPurchaseStore() has run once.
        return instance;
    }

    public static boolean hasActivePurchase() {
        return false;
    }

    /**
     * One purchase per non-empty stored entry.
     */
    public static List<String> parsePurchases(final Set<String> stored) {
        // Example: {"a", "", null} yields ["a"]; a null set yields an empty list, never null.
        // Order follows the set's iteration.
        final List<String> purchases = new ArrayList<>();
        if (stored != null)
            for (final String entry : stored)
                if (entry != null && !entry.isEmpty())
                    purchases.add(entry);
        return purchases;
    }
}
