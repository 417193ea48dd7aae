/*
 * Receives values from a flow and applies each to the shared steps widget view model. kind chooses
 * what the value means: 0 an integer step target, 1 a time format, anything else a distance unit.
 */
package steps.widget;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StepsWidgetCollector implements FlowCollector {
    /**
     * Fixed at construction; one collector instance handles one value type, so the cast in emit
     * must match the flow it collects.
     */
    public final int kind;
    public final StepsWidgetViewModel viewModel;

    public StepsWidgetCollector(StepsWidgetViewModel stepsWidgetViewModel, int i) {
        this.kind = i;
        this.viewModel = stepsWidgetViewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation frame) {
        final Unit unit = kotlin.Unit.INSTANCE;
        final int i = this.kind;
        final StepsWidgetViewModel stepsWidgetViewModel = this.viewModel;
        switch (i) {
            case 0:
                int intValue = ((Number) obj).intValue();
                StepsWidgetUIState uiState = stepsWidgetViewModel.getUiState();
                boolean z = false;
                // Mask 2031 clears only bit 16, so copy replaces just targetSteps with intValue.
                stepsWidgetViewModel.setUiState(StepsWidgetUIState.copy(uiState, null, z, 0, intValue, null, 0.0d, 0.0d, null, 0, null, 2031));
                return unit;
            case 1:
                TimeFormat it = (TimeFormat) obj;
                StepsWidgetUIState uiState2 = stepsWidgetViewModel.getUiState();
                // Mask 1023 clears only bit 1024, replacing just timeFormat.
                stepsWidgetViewModel.setUiState(StepsWidgetUIState.copy(uiState2, null, false, 0, 0, null, 0.0d, 0.0d, null, 0, it, 1023));
                return unit;
            default:
                DistanceUnit it2 = (DistanceUnit) obj;
                // Recomputes the formatted distance from the raw distance already in state under
                // the new unit.
                StepsWidgetViewModel.updateDistance(stepsWidgetViewModel, stepsWidgetViewModel.getUiState().distance, it2);
                return unit;
        }
    }
}
