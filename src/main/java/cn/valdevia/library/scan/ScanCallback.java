/*
 * Reports a scan's outcome: decoded text on success, or failure.
 */
package cn.valdevia.library.scan;

public interface ScanCallback {
    void onScanSucceeded(String string);

    void onScanFailed();
}
