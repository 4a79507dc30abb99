/*
 * Callback pair: query asks for diagnostics, then onResult receives a result code with optional
 * data.
 */
package profile;

public interface DiagnosticListener {
    void query();

    void onResult(int code, Object data);
}
