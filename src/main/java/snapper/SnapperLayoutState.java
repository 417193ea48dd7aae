/*
 * Holds the state for snapping a scrollable list. That state is the list controller, a
 * two-argument function for an item's snap offset, a mutable currentOffset starting at 0, and a
 * derived snapOffsetState.
 */
package snapper;

import app.ui.compose.ScrollableController;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import app.alarm.ui.WidgetComposables;

import accountcreation.ProviderFactory;

import kotlin.jvm.functions.Function2;

public final class SnapperLayoutState extends SnapperLayoutInfo {
    public final ScrollableController lazyListState;
    public final Function2 snapOffsetForItem;
    public final MutableState currentOffset;
    public final State snapOffsetState;

    public SnapperLayoutState(ScrollableController lazyListState, Function2 snapOffsetForItem) {
        super();
        this.lazyListState = lazyListState;
        this.snapOffsetForItem = snapOffsetForItem;
        currentOffset = WidgetComposables.mutableStateOf(0);
        // Built last, after the other fields are assigned, because the ProviderFactory receives
        // this instance and may read those fields.
        snapOffsetState = WidgetComposables.createCalculationProvider(new ProviderFactory(this, 26));
    }
}
