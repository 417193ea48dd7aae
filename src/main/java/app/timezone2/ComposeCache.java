/*
 * Holds one ComposableLambda, created once when the class loads from
 * ComposeContent.filterChipContent, so every use shares that instance.
 */
package app.timezone2;

import app.pushtag.ComposableLambdas;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.screens.ComposeContent;

public abstract class ComposeCache {

    public static final ComposableLambda cache;

    static {
        ComposableLambda composableLambdaInstance = ComposableLambdas.composableLambdaInstance(ComposeContent.filterChipContent, false, 947117147);
        cache = composableLambdaInstance;
    }
}
