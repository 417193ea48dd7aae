/*
 * Coroutine body that shows a long toast reading "Pairing failed" in the dashboard fragment's
 * context. create() builds a fresh copy for the same fragment, bound to a new continuation.
 * invoke() creates that copy and runs it at once. invokeSuspend() finishes without suspending and
 * returns Unit.
 */
package app.dashboard;

import android.widget.Toast;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PairingFailureToast extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DashboardFragment fragment;

    public PairingFailureToast(DashboardFragment dashboardFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation obj) {
        return new PairingFailureToast(this.fragment, obj);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PairingFailureToast pairingFailureToast = (PairingFailureToast) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        pairingFailureToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // requireContext() throws if the fragment is not attached to a context, so this must run
        // while it is attached; 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.fragment.requireContext(), "Pairing failed", 1).show();
        return kotlin.Unit.INSTANCE;
    }
}
