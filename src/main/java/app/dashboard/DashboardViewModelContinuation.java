/*
 * Continuation for DashboardViewModel.runSuspended. On resume it stores the incoming value in
 * result, marks label, and calls runSuspended again with the stored model and itself. The
 * viewModel field is never assigned in this class.
 */
package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DashboardViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DashboardViewModel viewModel;
    public final DashboardViewModel model;

    public DashboardViewModelContinuation(DashboardViewModel dashboardViewModel, Continuation continuation) {
        super(continuation);
        this.model = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return DashboardViewModel.runSuspended(this.model, this);
    }
}
