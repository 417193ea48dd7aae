/*
 * Runs in a CoroutineScope and launches a PasswordStateCoroutine for the given device session in
 * the view model's own scope on the view model's background context. The launch does not wait, so
 * invokeSuspend returns right after starting the job. create ignores the scope it receives, and
 * invoke makes a fresh instance per call and returns Unit whatever the body yields.
 */
package app.watch.password;

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.device.DeviceSession;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.zip.CoroutineLauncher;
import app.database.ResultUtils;
import androidx.lifecycle.ViewModelKt;

public final class ObservePasswordStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Session passed on unchanged to the launched PasswordStateCoroutine.
     */
    public final DeviceSession deviceSession;
    public final WatchPasswordViewModel viewModel;

    public ObservePasswordStateCoroutine(WatchPasswordViewModel watchPasswordViewModel, DeviceSession deviceSession, Continuation continuation) {
        super(2, continuation);
        this.viewModel = watchPasswordViewModel;
        this.deviceSession = deviceSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; the launch always targets the view model's scope
        // instead.
        return new ObservePasswordStateCoroutine(this.viewModel, this.deviceSession, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope cast only checks the argument's type; the new instance carries the same view
        // model and session.
        ObservePasswordStateCoroutine observePasswordStateCoroutine = (ObservePasswordStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observePasswordStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before anything is launched.
        ResultUtils.throwOnFailure(obj);
        WatchPasswordViewModel watchPasswordViewModel = this.viewModel;
        // Starts the collection in the view model's scope on its background context.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(watchPasswordViewModel), watchPasswordViewModel.backgroundContext, null, new PasswordStateCoroutine(watchPasswordViewModel, this.deviceSession, null), 2);
        return Unit.INSTANCE;
    }
}
