/*
 * Reacts to settings values emitted by flows into a DorviRixViewModel, with one collector class
 * serving four flows picked by variant. A distance-unit value converts the view model's total
 * distance, formats it and stores the text and the unit in the view model's UI state. The other
 * three kinds of value leave the value itself unused and pass the graph currently held in
 * graphState back to selectGraph with true. Each branch returns Unit.INSTANCE.
 */
package app.dorvirix;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel;
import kotlin.coroutines.Continuation;
import flow.StateHolder;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class DorviRixCollector implements FlowCollector {
    // Selects which settings flow this collector handles.
    public final int variant;
    public final DorviRixViewModel viewModel;

    /**
     * Variant 0 expects FirstDayOfWeekFormat values, 1 DistanceUnit, 2 TimeFormat and any other
     * number DateFormat. A non-null value of another type fails its cast with ClassCastException.
     */
    public DorviRixCollector(DorviRixViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                FirstDayOfWeekFormat format = (FirstDayOfWeekFormat) value;
                // The cast only checks the value's type. The graph passed to selectGraph is the
                // one already selected.
                this.viewModel.selectGraph(this.viewModel.graphState.value, true);
                return unit;
            }
            case 1: {
                DistanceUnit distanceUnit = (DistanceUnit) value;
                // totalDistance is divided by 1000, and for MILES also by 1.609 in float
                // arithmetic. A totalDistance of 5000 gives 5.0 km, or about 3.107 miles, before
                // formatting.
                double distanceInKm = this.viewModel.totalDistance / 1000.0;
                StateHolder uiState = this.viewModel.uiState;
                // 1.609 converts kilometres to miles
                uiState.update(DorviRixUiState.copy$default((DorviRixUiState) uiState.getValue(), null,
                        null, 0, 0, 0,
                        distanceUnit == DistanceUnit.MILES ? this.viewModel.formatDistance((float) distanceInKm / 1.609F)
                                : this.viewModel.formatDistance(distanceInKm),
                        distanceUnit, null, false, null, null, 0, null, null, null, 0, 0, null, 262047));
                return unit;
            }
            case 2: {
                TimeFormat format = (TimeFormat) value;
                this.viewModel.selectGraph(this.viewModel.graphState.value, true);
                return unit;
            }
            default: {
                DateFormat format = (DateFormat) value;
                this.viewModel.selectGraph(this.viewModel.graphState.value, true);
                return unit;
            }
        }
    }
}
