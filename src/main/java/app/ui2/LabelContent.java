package app.ui2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;

import app.chart.BarChartKt;
import app.compose.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * BarChartKt.BarItem's restart lambda: reruns the bar with the arguments of the last run when its
 * scope is invalidated.
 */
public final class LabelContent implements Function2<Composer, Integer, Unit> {
    private final RowScope rowScope;
    private final float value;
    private final Brush brush;
    private final float maxHeight;
    private final float horizontalPadding;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public LabelContent(RowScope rowScope, float value, Brush brush, float maxHeight, float horizontalPadding, Function0 onClick, int changed, int defaults) {
        this.rowScope = rowScope;
        this.value = value;
        this.brush = brush;
        this.maxHeight = maxHeight;
        this.horizontalPadding = horizontalPadding;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        BarChartKt.BarItem(rowScope, value, brush, maxHeight, horizontalPadding, onClick, composer, ComposeUtils.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
