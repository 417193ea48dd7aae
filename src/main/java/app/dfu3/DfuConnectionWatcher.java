/*
 * Coroutine body run with a connection flag. It logs each value it receives. When the flag is
 * false, it marks the DfuUploader transfer as resumable and moves its state flow to DISCONNECTED,
 * unless the state is already WAITING_FOR_RECONNECTION or READY. create stores the Boolean in
 * connected on a fresh instance. invoke unboxes the argument, builds the instance through create
 * and runs invokeSuspend immediately. The body never suspends and always returns Unit.
 */
package app.dfu3;

import com.fenbetia.tissotble.worker.dfu.DfuWorker;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.logging.TogLogger;
import app.database.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DfuConnectionWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean connected;
    public final DfuUploader worker;

    public DfuConnectionWatcher(DfuUploader dfuUploader, Continuation continuation) {
        super(2, continuation);
        this.worker = dfuUploader;
    }

    public final Object invoke(Object obj, Object continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        DfuConnectionWatcher dfuConnectionWatcher = (DfuConnectionWatcher) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        dfuConnectionWatcher.invokeSuspend(unit);
        return unit;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        DfuConnectionWatcher dfuConnectionWatcher = new DfuConnectionWatcher(this.worker, continuation);
        dfuConnectionWatcher.connected = ((Boolean) obj).booleanValue();
        return dfuConnectionWatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        boolean connected = this.connected;
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "connectionWatcherJob ".concat(connected ? "true" : "false"), null, 28);
        // A true value is only logged; it does not change the uploader's state here.
        if (!connected) {
            DfuUploader dfuUploader = this.worker;
            // Skipping these two states keeps a planned wait for reconnection or an idle ready
            // state from being overwritten with DISCONNECTED.
            if (dfuUploader.stateFlow.getValue() != DfuWorker.DfuState.WAITING_FOR_RECONNECTION && dfuUploader.stateFlow.getValue() != DfuWorker.DfuState.READY) {
                // resumable is set before the state changes, so anything reacting to DISCONNECTED
                // through stateFlow already sees the flag as true.
                dfuUploader.resumable = true;
                dfuUploader.stateFlow.setValue(DfuWorker.DfuState.DISCONNECTED);
            }
        }
        return Unit.INSTANCE;
    }
}
