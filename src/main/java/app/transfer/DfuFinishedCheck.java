/*
 * Suspend lambda that tests a DfuWorker.DfuState and is true once the DFU worker ends either way.
 * invoke copies itself with the state via create and evaluates it at once, so it never suspends
 * and returns a boxed Boolean.
 */
package app.transfer;

import com.fenbetia.tissotble.worker.dfu.DfuWorker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DfuFinishedCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public DfuFinishedCheck(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        DfuFinishedCheck dfuFinishedCheck = new DfuFinishedCheck(continuation);
        dfuFinishedCheck.state = state;
        return dfuFinishedCheck;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((DfuFinishedCheck) create((DfuWorker.DfuState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        DfuWorker.DfuState state = (DfuWorker.DfuState) this.state;
        // Both FINISHED and ERROR give true, so waiting on this also stops on failure; any other
        // state, or null, gives false.
        return state == DfuWorker.DfuState.FINISHED || state == DfuWorker.DfuState.ERROR;
    }
}
