/*
 * Bluetooth LE scan callback with an empty result handler; other callbacks keep ScanCallback's
 * empty defaults.
 */
package app.ble;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

public final class BleScanCallback extends ScanCallback {
    // Scan results are ignored.
    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
    }
}
