package app.sync;

import app.activity2.ActivityEntity;
import app.database.ResultUtils;
import app.device.DeviceSession;

/**
 * Each create call builds a new instance holding the incoming value, so concurrent invocations
 * never share the value field.
 */
public final class EventCollector extends qn.i_2 implements wn.e {
    public Object value;
    public final ActivityRepositoryImpl repository;
    public final DeviceSession session;

    public EventCollector(DeviceSession dao, ActivityRepositoryImpl repository, on.e completion) {
        super(2, completion);
        this.repository = repository;
        this.session = dao;
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        EventCollector collector = new EventCollector(session, repository, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to ActivityEntity runs before create, so a value of any other type fails here
        // with ClassCastException.
        return ((EventCollector) create((ActivityEntity) value, (on.e) completion)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ActivityEntity event = (ActivityEntity) value;
        repository.developerModeRepository.getClass();
        return ln.x_2.a;
    }
}
