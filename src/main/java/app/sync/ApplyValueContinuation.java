/*
 * Resumption frame for AlertSettingsSync.syncAlarmMelody. It holds the repository, the suspension
 * label, a saved value and the resume result, and on resume it passes itself back into that
 * method.
 */
package app.sync;

import fd.AlertSettingsSync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyValueContinuation extends ContinuationImpl {
    public final AlertSettingsSync userInterfaceRepository;
    public int label;
    public Object value;
    public Object result;

    public ApplyValueContinuation(AlertSettingsSync userInterfaceRepository, Continuation continuation) {
        super(continuation);
        this.userInterfaceRepository = userInterfaceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets the sign bit and keeps the low bits that hold the
        // suspension point. The null arguments carry no data, so anything needed after resuming
        // has to come from this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return this.userInterfaceRepository.syncAlarmMelody(null, null, this);
    }
}
