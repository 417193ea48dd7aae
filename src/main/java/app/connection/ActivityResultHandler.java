/*
 * Handles activity results for ConnectionFragment, where the kind fixed at construction picks one
 * of three branches. Kinds 0 and 1 react to an OK result by starting the device search; kind 0
 * first checks that Bluetooth is on and otherwise asks again to enable it. Any other kind treats
 * the result as a companion device association. It clears the fragment's scanning flag, takes a
 * BluetoothDevice from the returned Intent, cancels any running connection job and hands the
 * device to ConnectDeviceAction, logging an error when no device comes back or the result is not
 * OK.
 */
package app.connection;

import java.util.concurrent.CancellationException;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.companion.AssociationInfo;
import android.content.Intent;
import android.net.MacAddress;
import android.os.Build;
import android.os.Parcelable;

import app.alarm.ui.WidgetComposables;
import app.zip.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;
import app.logging.TogLogger;

import com.fenbetia.chronosnba.presentation.feature.connection.ConnectionViewModel;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.Locale;

import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0, 1, or any other value for the association result;
     * it cannot change after construction.
     */
    public final int kind;
    public final ConnectionFragment fragment;

    public ActivityResultHandler(ConnectionFragment connectionFragment, int kind) {
        this.kind = kind;
        this.fragment = connectionFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ConnectionFragment connectionFragment = this.fragment;
        // The cast assumes an ActivityResult is delivered; any other object throws
        // ClassCastException.
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        switch (this.kind) {
            case 0: {
                dl.b_2.m(connectionFragment, "this$0");
                // -1 is Activity.RESULT_OK; any other code, such as RESULT_CANCELED (0), returns
                // without action in this branch.
                if (activityResult.getResultCode() == -1) {
                    // Bluetooth may still be off after an OK result, so it is re-checked against
                    // the view model's context; if it is off, the system enable-Bluetooth request
                    // is issued again instead of searching.
                    if (WidgetComposables.isBluetoothEnabled(connectionFragment.getConnectionViewModel().context)) {
                        connectionFragment.startDeviceSearch();
                        return;
                    } else {
                        connectionFragment.requestBluetoothEnable(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                        return;
                    }
                } else {
                    return;
                }
            }
            case 1: {
                dl.b_2.m(connectionFragment, "this$0");
                // Unlike kind 0, an OK result here starts the search without re-checking the
                // Bluetooth state.
                if (activityResult.getResultCode() == -1) {
                    connectionFragment.startDeviceSearch();
                    return;
                }
                return;
            }
            default: {
                dl.b_2.m(connectionFragment, "this$0");
                // Cleared before the result code is read, so the flag resets on success and on
                // cancel alike.
                connectionFragment.scanning = false;
                if (activityResult.getResultCode() == -1) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Intent data = activityResult.getData();
                    BluetoothDevice bluetoothDevice;
                    // From API level 33 the device comes from the AssociationInfo extra through
                    // its MAC address; below that it is read from the ScanResult extra.
                    if (sdkInt >= 33) {
                        AssociationInfo associationInfo;
                        if (data != null) {
                            Parcelable parcelable;
                            if (sdkInt >= 33) {
                                parcelable = (Parcelable) data.getParcelableExtra("android.companion.extra.ASSOCIATION", AssociationInfo.class);
                            } else {
                                Parcelable parcelableExtra = data.getParcelableExtra("android.companion.extra.ASSOCIATION");
                                parcelable = (AssociationInfo) (!(parcelableExtra instanceof AssociationInfo) ? null
                                        : parcelableExtra);
                            }
                            associationInfo = (AssociationInfo) parcelable;
                        } else {
                            associationInfo = null;
                        }
                        // A missing or differently typed bluetooth service yields a null adapter
                        // rather than an exception.
                        Object systemService = connectionFragment.requireContext().getSystemService("bluetooth");
                        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                        MacAddress macAddress;
                        String address;
                        String upperCase;
                        if (associationInfo != null && (macAddress = associationInfo.getDeviceMacAddress()) != null
                                && (address = macAddress.toString()) != null) {
                            // Locale.ROOT keeps the case change independent of the user's locale,
                            // and getRemoteDevice only accepts addresses with upper-case hex
                            // letters.
                            upperCase = address.toUpperCase(Locale.ROOT);
                            dl.b_2.l(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        } else {
                            upperCase = null;
                        }
                        // Without an association, a MAC address or an adapter the device stays
                        // null, which leads to the "no device found" log below.
                        if (upperCase != null && adapter != null) {
                            bluetoothDevice = adapter.getRemoteDevice(upperCase);
                        } else {
                            bluetoothDevice = null;
                        }
                    } else if (data != null) {
                        Parcelable parcelable;
                        if (sdkInt >= 33) {
                            parcelable = (Parcelable) data.getParcelableExtra("android.companion.extra.DEVICE", ScanResult.class);
                        } else {
                            Parcelable parcelableExtra = data.getParcelableExtra("android.companion.extra.DEVICE");
                            parcelable = (ScanResult) (!(parcelableExtra instanceof ScanResult) ? null
                                    : parcelableExtra);
                        }
                        ScanResult scanResult = (ScanResult) parcelable;
                        if (scanResult != null) {
                            bluetoothDevice = scanResult.getDevice();
                        } else {
                            bluetoothDevice = null;
                        }
                    } else {
                        bluetoothDevice = null;
                    }
                    Unit unit;
                    // Any earlier connectionJob is cancelled first, so the previous attempt is
                    // asked to stop before a new one is handed on.
                    if (bluetoothDevice != null) {
                        ConnectionViewModel viewModel = connectionFragment.getConnectionViewModel();
                        Job job = viewModel.connectionJob;
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                        // ConnectDeviceAction carries the view model and the chosen device and
                        // goes to CoroutineLauncher.D together with the view model's scope and its
                        // ioDispatcher.
                        CoroutineLauncher.D(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher, null, new ConnectDeviceAction(viewModel, bluetoothDevice), 2);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // unit stays null only when no device was resolved, so it serves as the
                    // failure flag for this log.
                    if (unit == null) {
                        TogLogger logger = TogLogger.INSTANCE;
                        TogLogger.logError(TogPrivacy.N, "ONBTU_CONNECT Failure: no device found", (Throwable) null, 60);
                    }
                    return;
                }
                // Reached for any non-OK result in the association branch.
                TogLogger logger = TogLogger.INSTANCE;
                TogLogger.logError(TogPrivacy.N, "ONBTU_CONNECT Failure: Cancelled", (Throwable) null, 60);
                return;
            }
        }
    }
}
