package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of SettingsValueMapper.emit.
 */
public final class FirstDayOfWeekContinuation extends ContinuationImpl {
    public final SettingsValueMapper cardEffect;

    public FirstDayOfWeekContinuation(SettingsValueMapper cardEffect, Continuation cardEffect2) {
        super(cardEffect2);
        this.cardEffect = cardEffect;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit restores its state from this object rather than
        // from its null argument.
        this.label |= Integer.MIN_VALUE;
        return cardEffect.emit(null, this);
    }
}
