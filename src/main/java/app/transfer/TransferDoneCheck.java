/*
 * Suspend lambda whose answer comes from the controller's transferring field rather than from the
 * AlleTroState it receives; create drops the value, and invoke runs the new instance at once
 * without suspending. DfuWorkerStateCheck does the same for DFU states.
 */
package app.transfer;

import app.alletro.AlleTroWorker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Predicate run on each AlleTroWorker.AlleTroState. The emitted state itself is ignored.
 */
public final class TransferDoneCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferController controller;

    public TransferDoneCheck(TransferController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new TransferDoneCheck(controller, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((TransferDoneCheck) create((AlleTroWorker.AlleTroState) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        // Read fresh on every state, so two emissions of the same state can give different answers
        // if the field changed in between.
        return controller.transferring;
    }
}
