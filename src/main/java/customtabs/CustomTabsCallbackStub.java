package customtabs;

/**
 * The client side of a custom tabs session: receives what the service sends.
 */
public interface CustomTabsCallbackStub {
}
