/*
 * Resume frame for WatchDevice.notifyDevice: on resume it keeps the value in result, sets the sign
 * bit of label and re-enters notifyDevice with itself.
 */
package app.ble.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotifyContinuation extends ContinuationImpl {
    /**
     * Neither savedValue nor flag is written in this class; they start as null and false.
     */
    public Object savedValue;
    public boolean flag;
    public final WatchDevice host;
    public int label;
    public Object result;

    public NotifyContinuation(WatchDevice deviceManager, Continuation continuation) {
        super(continuation);
        this.host = deviceManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.notifyDevice(false, null, false, this);
    }
}
