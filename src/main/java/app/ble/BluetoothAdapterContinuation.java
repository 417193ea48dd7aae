/*
 * Suspension frame for WatchBleManager.feintBleScan: on resume it stores the result, flags label
 * and calls feintBleScan again with itself, so the scan carries on from this frame. The adapter
 * and owner fields are not touched here.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BluetoothAdapterContinuation extends ContinuationImpl
{
    public BluetoothAdapter adapter;
    public WatchBleManager owner;
    public Object result;
    public int label;
    public final WatchBleManager outer;

    public BluetoothAdapterContinuation(final WatchBleManager outer, final Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and only sets the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.outer.feintBleScan(this);
    }
}
