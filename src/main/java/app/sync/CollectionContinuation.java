/*
 * Resume state for WatchPositionState.addPositionEntry, holding the owner it re-enters plus public
 * slots for two lists, a device session and a state flow. On resume the result is stored first,
 * then addPositionEntry is called with two nulls and this continuation.
 */
package app.sync;

import app.device.DeviceSession;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CollectionContinuation extends ContinuationImpl {
    public ArrayList collected;
    public DeviceSession device;
    public ArrayList items;
    public MutableStateFlow state;
    public Object result;
    public final WatchPositionState owner;
    public int label;

    public CollectionContinuation(WatchPositionState watchpositionstate, Continuation completion) {
        super(completion);
        owner = watchpositionstate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return this.owner.addPositionEntry(null, null, this);
    }
}
