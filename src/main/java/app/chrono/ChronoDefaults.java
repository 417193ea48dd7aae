/*
 * Holds one shared composable lambda, built once at class load from ComposeContent.floatSpecFast.
 */
package app.chrono;

import androidx.compose.runtime.internal.ComposableLambda;
import app.pushtag.ComposableLambdas;
import app.ui.screens.ComposeContent;

public abstract class ChronoDefaults {
    public static final ComposableLambda chronoDefault =
            ComposableLambdas.composableLambda(ComposeContent.floatSpecFast, false, 115868298);
}
