/*
 * Two-argument suspend lambda that reacts to a connection flag. It logs the flag and, when
 * disconnected, moves the worker's transfer state to DISCONNECTED unless that state is READY. Each
 * call works on a fresh copy made by create.
 */
package app.alletro;

import app.alletro.AlleTroWorker;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import activitydetail.FragmentHelpers;

import app.logging.TogLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectionWatcherSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean connected;
    public final AlleTroWorker repository;

    public ConnectionWatcherSuspend(AlleTroWorker repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object connected, Continuation completion) {
        ConnectionWatcherSuspend suspend = new ConnectionWatcherSuspend(this.repository, completion);
        // The argument must be a non-null Boolean; a null fails on unboxing with
        // NullPointerException.
        suspend.connected = Boolean.valueOf((Boolean) connected);
        return suspend;
    }

    @Override
    public final Object invoke(Object connected, Object collector) {
        // The body does not suspend, and its return value is dropped: invoke always returns Unit.
        ConnectionWatcherSuspend suspend = (ConnectionWatcherSuspend) this.create((Boolean) connected, (Continuation) collector);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        boolean connected = this.connected;
        TogLogger logger = TogLogger.INSTANCE;
        TogLogger.logDebug$default(logger, TogPrivacy.N,
                FragmentHelpers.concatBoolean("connectionWatcherJob ", connected),
                null, 28);
        // Example: connected false while the state is READY leaves READY; false in any other state
        // sets DISCONNECTED; true changes nothing.
        if (!connected) {
            AlleTroWorker repository = this.repository;
            if (repository.transferStateFlow.getValue() != AlleTroWorker.AlleTroState.READY) {
                repository.transferStateFlow.setValue(AlleTroWorker.AlleTroState.DISCONNECTED);
            }
        }
        return Unit.INSTANCE;
    }
}
