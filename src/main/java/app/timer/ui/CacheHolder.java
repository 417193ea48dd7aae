/*
 * Holds one ComposableLambda, created by ComposableLambdas.createLambda from
 * WatchScreenContent.addIconButton when the class loads.
 */
package app.timer.ui;

import app.mywatch.WatchScreenContent;
import app.pushtag.ComposableLambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class CacheHolder {
    public static final ComposableLambda cache = ComposableLambdas.createLambda(WatchScreenContent.addIconButton, false, -1032825757);
}
