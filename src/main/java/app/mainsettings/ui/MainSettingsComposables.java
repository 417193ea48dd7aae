/*
 * Holds one composable lambda, built once from WatchScreenContent.titleSection, so every caller
 * reuses the same static instance instead of wrapping it on each composition.
 */
package app.mainsettings.ui;

import app.mywatch.WatchScreenContent;

import app.pushtag.ComposableLambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class MainSettingsComposables {
    public static final ComposableLambda content = ComposableLambdas.composableLambda(WatchScreenContent.titleSection, false, -1848565432);
}
