/*
 * Keeps the arguments of one ChartSection call so the composition can call it again with a new
 * Composer; invoke forwards every stored value in the order it was given, adding only the Composer
 * and an adjusted change mask.
 */
package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposeUtils;
import app.dorvirix.DorviRixContentState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ChartSection's restart lambda: reruns it with the arguments of the last run when its scope is
 * invalidated.
 */
final class ChartSectionRecompose implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0 values;
    private final List labels;
    private final float height;
    private final int segmentCount;
    private final float barPadding;
    private final Function1 onBarClick;
    private final Function0 selectedIndex;
    private final DorviRixContentState loadingState;
    private final int changed;
    private final int defaults;

    /**
     * The order here is ChartSection's own, which differs from ChartContent's: labels is a List
     * placed third, and onBarClick comes before selectedIndex.
     */
    ChartSectionRecompose(Modifier modifier, Function0 values, List labels, float height, int segmentCount, float barPadding, Function1 onBarClick, Function0 selectedIndex, DorviRixContentState loadingState, int changed, int defaults) {
        this.modifier = modifier;
        this.values = values;
        this.labels = labels;
        this.height = height;
        this.segmentCount = segmentCount;
        this.barPadding = barPadding;
        this.onBarClick = onBarClick;
        this.selectedIndex = selectedIndex;
        this.loadingState = loadingState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The stored changed mask, with its lowest bit set and passed through
        // ComposeUtils.updateChangedFlags, is sent in place of the Integer argument of invoke, and
        // defaults goes back as stored.
        BarChartKt.ChartSection(modifier, values, labels, height, segmentCount, barPadding, onBarClick, selectedIndex, loadingState, composer, ComposeUtils.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
