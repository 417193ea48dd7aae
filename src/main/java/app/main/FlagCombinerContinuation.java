/*
 * Combines three Boolean values into one result, and $r8$classId picks the shape. Id 0 yields a
 * Boolean that is false only when all three inputs are true; any other id builds an AlertMode from
 * the three flags. The four-argument invoke unboxes the values and hands them to the boolean
 * overload. That overload copies them into Z$0 to Z$2 of a fresh instance with the same id, and
 * invokeSuspend reads them back from there, so no call sees another call's flags.
 */
package app.main;

import app.caldalor.AlertMode;
import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlagCombinerContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Per-call copies of the three inputs, set only on the fresh instance that invoke creates.
     */
    public boolean Z$0, Z$1, Z$2;
    /**
     * Fixed at construction: 0 selects the Boolean check, and every other value selects AlertMode.
     */
    public final int $r8$classId;

    public FlagCombinerContinuation(int classId, Continuation continuation) {
        super(4, continuation);
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        // Both branches unbox the same way, so a null or non-Boolean argument throws here before
        // any instance is made.
        switch (this.$r8$classId) {
            case 0:
                return invoke(((Boolean) first).booleanValue(), ((Boolean) second).booleanValue(), ((Boolean) third).booleanValue(), (Continuation) continuation);
            default:
                return invoke(((Boolean) first).booleanValue(), ((Boolean) second).booleanValue(), ((Boolean) third).booleanValue(), (Continuation) continuation);
        }
    }

    public final Object invoke(boolean first, boolean second, boolean third, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // The new instance keeps the same id, so the result type matches that of the
                // instance invoke was called on.
                FlagCombinerContinuation flagCombinerContinuation = new FlagCombinerContinuation(0, continuation);
                flagCombinerContinuation.Z$0 = first;
                flagCombinerContinuation.Z$1 = second;
                flagCombinerContinuation.Z$2 = third;
                return flagCombinerContinuation.invokeSuspend(unit);
            default:
                FlagCombinerContinuation flagCombinerContinuation2 = new FlagCombinerContinuation(1, continuation);
                flagCombinerContinuation2.Z$0 = first;
                flagCombinerContinuation2.Z$1 = second;
                flagCombinerContinuation2.Z$2 = third;
                return flagCombinerContinuation2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$r8$classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Example: true, true, false gives true; only true, true, true gives false.
                boolean first = this.Z$0;
                boolean second = this.Z$1;
                boolean third = this.Z$2;
                // True unless all three flags are set.
                return Boolean.valueOf(!first || !second || !third);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                boolean modeFirst = this.Z$0;
                boolean modeSecond = this.Z$1;
                boolean modeThird = this.Z$2;
                // The flags reach AlertMode in input order, so the first input becomes its first
                // argument.
                return new AlertMode(modeFirst, modeSecond, modeThird);
        }
    }
}
