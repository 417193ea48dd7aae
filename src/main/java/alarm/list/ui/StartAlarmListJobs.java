/*
 * Coroutine body that starts the alarm list's two background jobs. create stores the incoming
 * CoroutineScope in L$0. invokeSuspend then launches an AlarmListCollector and an
 * AlarmSourceMergeCoroutine into that scope, both bound to the same view model.
 */
package alarm.list.ui;

import kotlinx.coroutines.CoroutineScope;

import app.zip.CoroutineLauncher;

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.database.ResultUtils;

public final class StartAlarmListJobs extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AlarmListViewModel this$0;

    public StartAlarmListJobs(AlarmListViewModel alarmListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = alarmListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartAlarmListJobs startAlarmListJobs = new StartAlarmListJobs(this.this$0, continuation);
        startAlarmListJobs.L$0 = obj;
        return startAlarmListJobs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StartAlarmListJobs) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The scope comes from create, not from the constructor, so the body needs an instance
        // made through create.
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineLauncher.launch(coroutineScope, null, null, new AlarmListCollector(this.this$0, null), 3);
        // The two jobs are launched one after the other without waiting. The body returns Unit as
        // soon as both are handed to CoroutineLauncher.launch, and neither job's progress is
        // tracked here.
        CoroutineLauncher.launch(coroutineScope, null, null, new AlarmSourceMergeCoroutine(this.this$0, null), 3);
        return Unit.INSTANCE;
    }
}
