/*
 * Moves the view model's selectedIndex by a fixed offset inside a coroutine. The offset and view
 * model are captured at construction, create copies them into a new instance for each run, and
 * invokeSuspend reads, adds and writes selectedIndex in one step with no suspension point.
 */
package alarm.list.ui;

import kotlinx.coroutines.CoroutineScope;

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.database.ResultUtils;

public final class AddToWatchIndex extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Signed amount added to the current index. Each instance that create builds reuses this same
     * value.
     */
    public final int $offset;
    public final AlarmListViewModel this$0;

    public AddToWatchIndex(int i, AlarmListViewModel alarmListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = alarmListViewModel;
        this.$offset = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddToWatchIndex(this.$offset, this.this$0, continuation);
    }

    /**
     * invoke builds a fresh instance and runs its body at once. It always returns Unit, whatever
     * invokeSuspend gives back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AddToWatchIndex) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.this$0.selectedIndex;
        // The sum is written as is, with no clamping. With selectedIndex at 2 and $offset -1 the
        // new value is 1; with $offset 5 it becomes 7, whatever the list size.
        mutableStateFlow.setValue(new Integer(((Number) mutableStateFlow.getValue()).intValue() + this.$offset));
        return Unit.INSTANCE;
    }
}
