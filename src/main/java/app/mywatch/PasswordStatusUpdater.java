/*
 * Five-argument suspend function that combines a password status, a FontTransferState2 and two
 * OffOnBoolean values into one UI update for MyWatchViewModel. invoke copies the view model and
 * watch state into a fresh instance, stores the four inputs on it and runs its invokeSuspend at
 * once. invokeSuspend wraps the inputs and the watch state in a ComposeLambda and passes it to
 * updateUiState.
 */
package app.mywatch;

import app.alarm2.WatchState;
import app.callbacks.ComposeLambda;

import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus;
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PasswordStatusUpdater extends SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public PasswordStatus passwordStatus;
    public FontTransferState2 state;
    public OffOnBoolean toggleValue;
    public OffOnBoolean secondToggleValue;
    public final MyWatchViewModel viewModel;
    public final WatchState watchState;

    public PasswordStatusUpdater(MyWatchViewModel viewModel, WatchState watchState, Continuation continuation) {
        super(5, continuation);
        this.viewModel = viewModel;
        this.watchState = watchState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // A new instance per call keeps the inputs of one emission apart from those of the next.
        PasswordStatusUpdater passwordStatusUpdater = new PasswordStatusUpdater(this.viewModel, this.watchState, (Continuation) obj5);
        passwordStatusUpdater.passwordStatus = (PasswordStatus) obj;
        passwordStatusUpdater.state = (FontTransferState2) obj2;
        passwordStatusUpdater.toggleValue = (OffOnBoolean) obj3;
        passwordStatusUpdater.secondToggleValue = (OffOnBoolean) obj4;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, so this function never reports
        // suspension.
        passwordStatusUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        PasswordStatus passwordStatus = this.passwordStatus;
        FontTransferState2 fontTransferState2 = this.state;
        OffOnBoolean offOnBoolean = this.toggleValue;
        OffOnBoolean offOnBoolean2 = this.secondToggleValue;
        // The ComposeLambda arguments differ from the field order: status, the two toggles, the
        // watch state, then the transfer state, with 4 last.
        this.viewModel.updateUiState(new ComposeLambda(passwordStatus, offOnBoolean, offOnBoolean2, this.watchState, fontTransferState2, 4));
        return kotlin.Unit.INSTANCE;
    }
}
