/*
 * Holds one static composable lambda, built once at class load from ScreenLambda.spacer with a
 * fixed key.
 */
package app.dorvirix;

import app.pushtag.ComposableLambdas;
import app.ui.screens.ScreenLambda;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DorviRixConstants {

    public static final ComposableLambda historyCache = ComposableLambdas.composableLambda(ScreenLambda.spacer, false, 226426699);
}
