/*
 * Continuation frame for the suspending emit of a SettingsValueMapper. It keeps the resumed result
 * and a state label, and on resume it calls emit again, passing itself.
 */
package app.appearance;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppearanceEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsValueMapper flow;

    public AppearanceEmitContinuation(final SettingsValueMapper settingsValueMapper, final Continuation continuation) {
        super(continuation);
        this.flow = settingsValueMapper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of the label; under Kotlin's coroutine convention this tells the
        // callee it is resuming an existing frame.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
