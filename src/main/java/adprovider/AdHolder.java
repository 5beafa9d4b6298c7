/*
 * Declares one call, release, that frees a held ad.
 */
package adprovider;

/**
 * A held ad that must be released once its reward is used.
 */
public interface AdHolder {
    void release();
}
