/*
 * Gives consent managers a no-op hook, onConsentFinished, that subclasses override to react when
 * consent ends.
 */
package base;

/**
 * Base of the consent managers: told when the consent flow has ended.
 */
public abstract class ManagerBase {

    public ManagerBase() {
    }

    public void onConsentFinished() {
    }
}
