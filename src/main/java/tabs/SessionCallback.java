package tabs;

import customtabs.CustomTabsCallbackStub;

/**
 * Callback of one custom tabs session.
 */
public class SessionCallback implements CustomTabsCallbackStub {
}
