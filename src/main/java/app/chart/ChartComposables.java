/*
 * Calls ComposableLambdas.composableLambdaStatic three times at class load, each with a fixed key.
 * Only the BarSelectionPanel result is kept, as chartContent, and the other two results are not
 * stored.
 */
package app.chart;

import app.metrics2.ScreenLambda;
import app.pushtag.ComposableLambdas;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ChartComposables {

    public static final ComposableLambda chartContent = ComposableLambdas.composableLambdaStatic(
            ScreenLambda.BarSelectionPanel,
            false,
            2017405924);

    static {
        ComposableLambdas.composableLambdaStatic(ScreenLambda.SecondaryPanel, false, 1447476580);
        ComposableLambdas.composableLambdaStatic(ScreenLambda.TertiaryPanel, false, -350049884);
    }
}
