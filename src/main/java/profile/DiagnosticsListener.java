package profile;

import java.io.Serializable;

/**
 * Receives the profile installer's results and diagnostics.
 */
public interface DiagnosticsListener {
    // Result code with optional data.
    void onResultReceived(int code, Serializable data);

    // Diagnostic: the profile is compressed.
    void onDiagnosticReceived();
}
