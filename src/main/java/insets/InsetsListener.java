package insets;

/**
 * Receives window insets.
 */
public interface InsetsListener {
}
