/*
 * Keeps the arguments of one ChartWithLabels call so the composition can call it again with a new
 * Composer.
 */
package app.chart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ChartWithLabels' restart lambda: reruns it with the arguments of the last run when its scope is
 * invalidated.
 */
final class ChartWithLabelsRecompose implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final float height;
    private final List values;
    private final List labels;
    /**
     * Here the bar click takes no argument (Function0), unlike the Function1 click kept by the
     * ChartContent and ChartSection lambdas.
     */
    private final Function0 onBarClick;
    private final int changed;
    private final int defaults;

    ChartWithLabelsRecompose(Modifier modifier, float height, List values, List labels, Function0 onBarClick, int changed, int defaults) {
        this.modifier = modifier;
        this.height = height;
        this.values = values;
        this.labels = labels;
        this.onBarClick = onBarClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The stored changed mask gets its lowest bit set and goes through
        // ComposeUtils.updateChangedFlags; the Integer argument of invoke is not read.
        BarChartKt.ChartWithLabels(modifier, height, values, labels, onBarClick, composer, ComposeUtils.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
