/*
 * Continuation object for DeviceConnector.connectDevice. Its fields give that suspend call room to
 * keep its connection inputs and a flag across a suspension. Resuming stores the incoming result,
 * marks the label and calls connectDevice again with this object.
 */
package app.ble.device;

import android.bluetooth.BluetoothDevice;
import app.ble.pairing.AnalyticsTracker;
import app.ble.pairing.BondRequest;
import ble.mutualauth.DeviceConfig;
import ble.mutualauth.DeviceProfile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectDeviceContinuation2 extends ContinuationImpl {
    public DeviceConnector savedConnector;
    public BluetoothDevice bluetoothDevice;
    public DeviceConfig config;
    public AnalyticsTracker tracker;
    public BondRequest bondRequest;
    public DeviceProfile profile;
    public boolean flag;
    public Object result;
    /**
     * Resume point of connectDevice; invokeSuspend sets only its sign bit and leaves the step bits
     * as they were.
     */
    public int label;
    public final DeviceConnector connector;

    public ConnectDeviceContinuation2(DeviceConnector deviceConnector, Continuation continuation) {
        super(continuation);
        this.connector = deviceConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.connector.connectDevice(null, null, null, null, null, false, this);
        // Suspension is reported upward as is; any other result is routed through ln.k_2.box
        // before being returned.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
