/*
 * Declares an abstract unit whose only contract is returning its id string.
 */
package adconfig;

/**
 * An ad unit as the providers name it. getId() is the unit id an ad is requested for.
 */
public abstract class AdUnit {
    public abstract String getId();
}
