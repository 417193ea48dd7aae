/*
 * Three composable lambdas, each built once at class load by passing a ComposeContent lambda,
 * false and a fixed integer to ya.a_2.C, and then shared through these static fields.
 */
package app.nba;

import app.ui.screens.ComposeContent;

public abstract class NbaComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda listContent = ya.a_2.C(ComposeContent.listContent, false, 1689597563);
    public static final androidx.compose.runtime.internal.ComposableLambda playOffItemContent = ya.a_2.C(ComposeContent.playOffItemContent, false, -369085673);
    public static final androidx.compose.runtime.internal.ComposableLambda currentCountryItemContent = ya.a_2.C(ComposeContent.currentCountryItemContent, false, -1171363840);
}
