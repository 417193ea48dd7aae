/*
 * Applies one checkbox change from the chrono list to ChronoListViewModel. Each call receives a
 * pair of device session and checked flag. It adds or removes that session's serial number in the
 * view model's chronoItems, then refreshes the UI state. The work finishes without suspending.
 */
package app.chrono;

import alarm.ChronoStateUpdateLambda;
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.database.ResultUtils;
import app.device.DeviceSession;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;

public final class ChronoSelectionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Pair handed to invoke, stored by create for invokeSuspend to read.
     */
    public Object item;
    public final ChronoListViewModel viewModel;

    public ChronoSelectionSuspendLambda(ChronoListViewModel chronoListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chronoListViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ChronoSelectionSuspendLambda chronoSelectionSuspendLambda = new ChronoSelectionSuspendLambda(this.viewModel, continuation);
        chronoSelectionSuspendLambda.item = obj;
        return chronoSelectionSuspendLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made for each pair, so calls never share the item field.
        ChronoSelectionSuspendLambda chronoSelectionSuspendLambda = (ChronoSelectionSuspendLambda) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs straight through; the result is ignored because this body never suspends.
        chronoSelectionSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Pair dayEntry = (Pair) this.item;
        DeviceSession deviceSession = (DeviceSession) dayEntry.getFirst();
        // The second element must be a non-null Boolean, since it is unboxed here.
        boolean checked = (Boolean) dayEntry.getSecond();
        ChronoListViewModel chronoListViewModel = this.viewModel;
        // For example, a pair of a session with serial S and true adds S, and a pair of that
        // session and false removes S.
        if (checked) {
            chronoListViewModel.chronoItems.add(deviceSession.getSerialNumber());
        } else {
            chronoListViewModel.chronoItems.remove(deviceSession.getSerialNumber());
        }
        // The UI state is rebuilt after every toggle, so the screen reflects the new selection.
        ChronoListViewModel.updateUiState(chronoListViewModel, new ChronoStateUpdateLambda(chronoListViewModel, 5));
        return Unit.INSTANCE;
    }
}
