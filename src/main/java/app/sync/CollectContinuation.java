/*
 * Resume state for SettingsValueMapper.emit: invokeSuspend records the value the coroutine resumes
 * with, then re-enters emit with a null value and this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;
    public final SettingsValueMapper emitter;

    public int label;

    public CollectContinuation(SettingsValueMapper settingsvalueMapper, Continuation completion) {
        super(completion);
        emitter = settingsvalueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the top bit, so a label of 0 becomes 0x80000000.
        label |= 0x80000000;
        return emitter.emit(null, this);
    }

}
