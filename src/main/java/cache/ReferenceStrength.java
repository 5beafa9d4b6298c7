/*
 * Two ways a cache can hold its keys or values: by strong or by weak reference.
 */
package cache;

/**
 * How a cache holds its keys or values.
 */
public enum ReferenceStrength {
    STRONG,
    WEAK
}
