/*
 * A coroutine body bound to a MainActivity. When it runs, it launches a PendingActionContinuation
 * for the activity's MainViewModel in that view model's own scope, on its ioDispatcher. It ignores
 * the scope it is invoked with, so the launched work belongs to the view model's scope rather than
 * the caller's.
 */
package app.main;

import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import app.zip.CoroutineLauncher;
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.ViewModelKt;

public final class ActivityStartEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity L$0;

    public ActivityStartEffect(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.L$0 = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped because the body needs nothing from the scope it is given.
        return new ActivityStartEffect(this.L$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityStartEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        MainViewModel mainViewModel = this.L$0.getViewModel();
        // Because viewModelScope is used, the job ends with the view model rather than with the
        // invoking scope.
        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(mainViewModel), mainViewModel.ioDispatcher, null, new PendingActionContinuation(mainViewModel, null), 2);
        return Unit.INSTANCE;
    }
}
