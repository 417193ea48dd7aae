/*
 * Coroutine body that pushes a newly received alarm list into the view model state. create keeps
 * the list in L$0, invoke runs a new instance at once, and invokeSuspend passes the list to
 * updateState inside an AlarmListFunction tagged 12.
 */
package alarm.list.ui;

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel;

import alarm.list.ui.AlarmListFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.database.ResultUtils;

public final class UpdateAlarmList extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * List given to create; invokeSuspend casts it back to List.
     */
    public Object L$0;
    public final AlarmListViewModel this$0;

    public UpdateAlarmList(AlarmListViewModel alarmListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = alarmListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateAlarmList updateAlarmList = new UpdateAlarmList(this.this$0, continuation);
        updateAlarmList.L$0 = obj;
        return updateAlarmList;
    }

    /**
     * A first argument that is not a List fails the cast before the state is touched.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((UpdateAlarmList) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The tag 12 is the only difference from UpdateWatchList, which passes 13 with the same
        // list argument.
        this.this$0.updateState(new AlarmListFunction(12, (List) this.L$0));
        return Unit.INSTANCE;
    }
}
