package dailysteps;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.presentation.feature.dailysteps.DailyStepsViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the target goal (kind 0) or the distance unit (any other kind) into the view model.
public final class DailyStepsStateCollector implements FlowCollector {
   /**
    * 0 selects the target-goal path, and any other value selects the distance-unit path.
    */
   public final int kind;
   public final DailyStepsViewModel viewModel;

   public DailyStepsStateCollector(DailyStepsViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int kind = this.kind;
      DailyStepsViewModel viewModel = this.viewModel;
      switch (kind) {
         case 0: {
            // value must be a Number here and a DistanceUnit in the default branch; any other type
            // throws ClassCastException.
            int targetGoal = ((Number) value).intValue();
            // Mask 1048319 clears only bit 256, so targetGoal is the only property taken from the
            // arguments.
            viewModel.setState(DailyStepsUiState.copy$default(viewModel.getCurrentState(), false, 0, null, null, null, null, null, null, targetGoal, null, null, null, null, null, null, null, null, false, false, false, 1048319));
            return unit;
         }
         default:
            // The assignment is evaluated first, so viewModel.distanceUnit already holds the new
            // unit when updateDistance receives it.
            DailyStepsViewModel.updateDistance(viewModel, viewModel.distanceUnit = (DistanceUnit) value);
            return unit;
      }
   }
}
