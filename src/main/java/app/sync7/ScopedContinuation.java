/*
 * Resume state for FontSyncManager.clearFonts, keeping the owner and a DeviceSession across
 * suspensions. invokeSuspend stores the result, sets label's sign bit and re-enters clearFonts
 * with null and this.
 */
package app.sync7;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FontSyncManager owner;
    public DeviceSession scope;
    public final FontSyncManager outer;

    public ScopedContinuation(FontSyncManager outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.clearFonts(null, this);
    }
}
