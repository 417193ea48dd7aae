/*
 * Two-argument suspend lambda bound to a DeviceSession and an ActivityRepositoryImpl. It receives
 * an ActivityEntity and completes with Unit.
 */
package app.sync;

import app.activity2.ActivityEntity;
import app.database.ResultUtils;
import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EventCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create, so invokeSuspend sees the value that was passed to invoke.
     */
    public Object value;
    public final ActivityRepositoryImpl repository;
    public final DeviceSession session;

    public EventCollector(DeviceSession dao, ActivityRepositoryImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        // The constructor parameter named dao is the DeviceSession stored here.
        this.session = dao;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EventCollector collector = new EventCollector(session, repository, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not an ActivityEntity throws ClassCastException here.
        return ((EventCollector) create((ActivityEntity) value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ActivityEntity event = (ActivityEntity) value;
        // getClass on a null developerModeRepository throws NullPointerException, so the lambda
        // fails at that point instead of completing.
        repository.developerModeRepository.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
