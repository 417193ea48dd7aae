/*
 * Holds one composable lambda, created once when the class loads by passing
 * WatchScreenContent.blankSection, false and a fixed number to ya.a_2.C.
 */
package com.fenbetia.chronosnba.presentation.gis.impl.mapbox;

import app.mywatch.WatchScreenContent;

public abstract class MapBoxComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda composable;

    static {
        androidx.compose.runtime.internal.ComposableLambda lambda = ya.a_2.C(WatchScreenContent.blankSection, false, 15540748);
        composable = lambda;
    }
}
