/*
 * Two-argument suspend lambda that logs each AlleTroWorker state it receives, together with the
 * worker device's log tag. create copies the worker reference and stores the state in a new
 * instance, and invoke runs that instance at once.
 */
package app.alletro;

import app.alletro.AlleTroWorker;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ble.device.WatchDevice;

import app.logging.TogLogger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LogBlobStateSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the state given to create; invokeSuspend casts it back to AlleTroWorker.AlleTroState.
     */
    public Object blobState;
    public final AlleTroWorker repository;

    public LogBlobStateSuspend(AlleTroWorker repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object state, Continuation completion) {
        LogBlobStateSuspend suspend = new LogBlobStateSuspend(this.repository, completion);
        suspend.blobState = state;
        return suspend;
    }

    @Override
    public final Object invoke(Object state, Object collector) {
        // state must be a AlleTroWorker.AlleTroState, or the cast throws
        // ClassCastException. The body runs on a fresh copy, and unit is always returned.
        LogBlobStateSuspend suspend = (LogBlobStateSuspend) this.create((AlleTroWorker.AlleTroState) state, (Continuation) collector);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        // this.repository.device must be a WatchDevice, or the cast throws ClassCastException
        // before anything is logged. a_2.m receives four parts: "blobStateFlow ", the log tag, "
        // state " and state.name(), the constant's name such as READY.
        AlleTroWorker.AlleTroState state = (AlleTroWorker.AlleTroState) this.blobState;
        TogLogger logger = TogLogger.INSTANCE;
        TogLogger.logInfo$default(logger, TogPrivacy.N,
                ag.sportradar.mobile.widgets.us.data.model.a_2.m(
                        "blobStateFlow ",
                        ((WatchDevice) this.repository.device).getLogTag(),
                        " state ",
                        state.name()),
                null, 28);
        return Unit.INSTANCE;
    }
}
