/*
 * Resume state for FontSyncManager.updateLocalFonts, holding owner, input, a list of items and a
 * DeviceSession. invokeSuspend saves the result, sets label's sign bit and calls updateLocalFonts
 * with null and this.
 */
package app.sync7;

import app.device.DeviceSession;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object owner;
    public Object input;
    public List items;
    public DeviceSession scope;
    public final FontSyncManager outer;

    public HandleContinuation(FontSyncManager outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = this.outer.updateLocalFonts(null, this);
        // Passes the suspension marker up as is so the caller also suspends; any finished value
        // goes through ln.k_2.box first.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
