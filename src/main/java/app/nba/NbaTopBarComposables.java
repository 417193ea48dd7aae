/*
 * One composable lambda, built once at class load from WatchScreenContent.gradientBox and a fixed
 * key.
 */
package app.nba;

import app.mywatch.WatchScreenContent;

public abstract class NbaTopBarComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda topBarGradientBox = ya.a_2.C(WatchScreenContent.gradientBox, false, -1063023365);
}
