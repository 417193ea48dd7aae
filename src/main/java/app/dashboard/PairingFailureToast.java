package app.dashboard;

import android.widget.Toast;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that shows a pairing failure message.
 */
public final class PairingFailureToast extends qn.i_2 implements wn.e {
    public final DashboardFragment fragment;

    public PairingFailureToast(DashboardFragment dashboardFragment, on.e continuation) {
        super(2, continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final on.e create(Object value, on.e obj) {
        return new PairingFailureToast(this.fragment, obj);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke completes it in one pass.
        PairingFailureToast pairingFailureToast = (PairingFailureToast) create((jo.c0_2) obj, (on.e) obj2);
        ln.x_2 unit = ln.x_2.a;
        pairingFailureToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        // requireContext throws IllegalStateException if the fragment is detached. Duration 1 is
        // Toast.LENGTH_LONG.
        Toast.makeText(this.fragment.requireContext(), "Pairing failed", 1).show();
        return ln.x_2.a;
    }
}
