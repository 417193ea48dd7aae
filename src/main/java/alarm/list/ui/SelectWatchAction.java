/*
 * Dispose callback that turns the watch carousel's snapped position into the selected watch. On
 * dispose it reads the snapped item and shifts its index when the list cannot scroll back. It then
 * logs the index, and either updates the view model or logs an out-of-range error against the
 * current UI state's watch list.
 */
package alarm.list.ui;

import androidx.compose.runtime.DisposableEffectResult;

import app.compose.lambdas.IntrinsicOrSettingsLambda;

import app.logging.TogLogger;

import app.ui.compose.ScrollableController;

import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment;
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import snapper.SnapperLayoutItemInfo;
import snapper.SnapperLayoutState;

public final class SelectWatchAction implements DisposableEffectResult {
    public final AlarmListFragment $tmp0_rcvr;
    public final ScrollableController $watchListLayoutHelper;
    public final SnapperLayoutState $watchListState;
    /**
     * Watch list as it was at construction. Only its size is used, for the shift rule; the bound
     * check uses the view model's current list instead.
     */
    public final List $watches;

    public SelectWatchAction(SnapperLayoutState snapperLayoutState, ScrollableController scrollableController, List list, AlarmListFragment alarmListFragment) {
        this.$watchListState = snapperLayoutState;
        this.$watchListLayoutHelper = scrollableController;
        this.$watches = list;
        this.$tmp0_rcvr = alarmListFragment;
    }

    @Override
    public final void dispose() {
        int itemIndex;
        SnapperLayoutItemInfo snapperLayoutItemInfo = (SnapperLayoutItemInfo) this.$watchListState.snapOffsetState.getValue();
        // When no item is snapped, nothing is selected and nothing is logged.
        if (snapperLayoutItemInfo != null) {
            itemIndex = snapperLayoutItemInfo.lazyListItem.index;
            ScrollableController scrollableController = this.$watchListLayoutHelper;
            int i = 0;
            // Shift by one when the list cannot scroll back and holds more than one watch
            if (!scrollableController.canScrollBackward() && this.$watches.size() > 1) {
                i = 1;
            }
            // Example: snapped index 0, no backward scroll, three watches gives 1. With one watch,
            // or when backward scrolling is possible, it stays 0.
            int i2 = itemIndex + i;
            AlarmListViewModel viewModel = this.$tmp0_rcvr.getViewModel();
            TogLogger logger = TogLogger.INSTANCE;
            TogPrivacy privacy = TogPrivacy.N;
            TogLogger.log(logger, privacy, ModelTextUtils.concatWithInt("selectWatchIndex ", i2), null, 28);
            StateFlow uiState = viewModel.uiState;
            // Only an upper bound is checked, against the uiState list read here, which can differ
            // from $watches. An index equal to the size takes the error branch.
            if (i2 < ((AlarmListUIState) uiState.getValue()).watchList.size()) {
                viewModel.updateState(new IntrinsicOrSettingsLambda(i2, 11));
            } else {
                // Example: index 3 against two watches logs 3 and size 2 and leaves the state
                // unchanged.
                TogLogger.logError(privacy, ModelTextUtils.concatIntTextInt("selectWatchIndex ", i2, " is OutOfBound: watch list size ", ((AlarmListUIState) uiState.getValue()).watchList.size()), null, 60);
            }
        }
    }
}
