/*
 * Keeps the arguments of one ChartContent call so the composition can call it again with a new
 * Composer; invoke forwards every stored value, adding only the Composer and an adjusted change
 * mask.
 */
package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposeUtils;
import app.dorvirix.DorviRixContentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ChartContent's restart lambda: reruns it with the arguments of the last run when its scope is
 * invalidated.
 */
final class ChartContentRecompose implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0 values;
    private final float height;
    private final int segmentCount;
    private final int maxValue;
    private final float barPadding;
    private final DorviRixContentState loadingState;
    private final Function0 selectedIndex;
    private final Function2 labels;
    private final Function1 onBarClick;
    /**
     * changed and defaults are the masks ChartContent received; defaults goes back as stored,
     * while changed gets its lowest bit set in invoke.
     */
    private final int changed;
    private final int defaults;

    /**
     * The arguments come in the order ChartContent takes them, so invoke can pass them straight
     * through with the Composer placed after onBarClick.
     */
    ChartContentRecompose(Modifier modifier, Function0 values, float height, int segmentCount, int maxValue, float barPadding, DorviRixContentState loadingState, Function0 selectedIndex, Function2 labels, Function1 onBarClick, int changed, int defaults) {
        this.modifier = modifier;
        this.values = values;
        this.height = height;
        this.segmentCount = segmentCount;
        this.maxValue = maxValue;
        this.barPadding = barPadding;
        this.loadingState = loadingState;
        this.selectedIndex = selectedIndex;
        this.labels = labels;
        this.onBarClick = onBarClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The stored changed mask is what reaches ChartContent, not the Integer argument of
        // invoke, after its lowest bit is set and it passes through
        // ComposeUtils.updateChangedFlags.
        BarChartKt.ChartContent(modifier, values, height, segmentCount, maxValue, barPadding, loadingState, selectedIndex, labels, onBarClick, composer, ComposeUtils.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
