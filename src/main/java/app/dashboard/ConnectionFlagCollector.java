/*
 * Flow collector that forwards each emitted Boolean to DashboardViewModel.updateUiState inside a
 * StateUpdateLambda. The branch value fixed at construction picks the lambda's constant: 0 uses 13
 * and any other value uses 14. For example, branch 1 receiving true produces
 * StateUpdateLambda(true, 14).
 */
package app.dashboard;

import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardViewModel;

import app.ui.compose2.StateUpdateLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConnectionFlagCollector implements FlowCollector {
    /**
     * Only 0 is special-cased; every other value, including negatives, takes the default path.
     */
    public final int branch;
    public final DashboardViewModel viewModel;

    public ConnectionFlagCollector(DashboardViewModel dashboardViewModel, int branch) {
        this.branch = branch;
        this.viewModel = dashboardViewModel;
    }

    /**
     * The choice of constant is made here. The continuation is accepted but never used, since
     * nothing suspends.
     */
    public final Object handleValue(boolean value, Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int branch = this.branch;
        DashboardViewModel dashboardViewModel = this.viewModel;
        switch (branch) {
            case 0:
                dashboardViewModel.updateUiState((kotlin.jvm.functions.Function1) new StateUpdateLambda(value, 13));
                return unit;
            default:
                dashboardViewModel.updateUiState((kotlin.jvm.functions.Function1) new StateUpdateLambda(value, 14));
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int branch = this.branch;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (branch) {
            case 0:
                handleValue(((Boolean) obj).booleanValue(), continuation);
                break;
            default:
                handleValue(((Boolean) obj).booleanValue(), continuation);
                break;
        }
        return unit;
    }
}
