/*
 * Suspend lambda evaluated for each DfuWorker.DfuState that ignores the state and reports the
 * controller's transferring field instead. create drops its value argument, and invoke runs the
 * new instance at once.
 */
package app.transfer;

import com.fenbetia.tissotble.worker.dfu.DfuWorker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DfuWorkerStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferController controller;

    public DfuWorkerStateCheck(TransferController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new DfuWorkerStateCheck(controller, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((DfuWorkerStateCheck) create((DfuWorker.DfuState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        // The field is read anew on each evaluation, so the answer follows the controller at the
        // moment a state arrives; the same state value can give different results on two
        // emissions.
        return controller.transferring;
    }
}
