/*
 * A single per-device check of whether dynamic colours are available.
 */
package app.theme;

/**
 * Whether a listed device supports dynamic colours.
 */
public interface DeviceSupportCondition {
    boolean isSupported();
}
