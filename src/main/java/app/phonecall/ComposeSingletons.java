package app.phonecall;

import app.mywatch.WatchScreenContent;
import app.pushtag.ComposableLambdas;

/**
 * Holds the shared composable lambda instance for this screen.
 */
public abstract class ComposeSingletons {

    /**
     * Built once when the class loads, so every caller shares this instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda sharedState =
            ComposableLambdas.composableLambda(WatchScreenContent.phoneCallImage, false, -340111961);
}
