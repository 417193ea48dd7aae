package com.fenbetia.chronosnba.presentation.feature.developermode.nba;

import app.ui.screens.ScreenLambda;

// Contains composable functions or lambdas for a fake NBA game.
public abstract class FakeNbaGameComposables {
    /**
     * Static, so it is built once when the class loads and shared by every caller.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda fakeNbaGameLambda = ya.a_2.C(ScreenLambda.gameIdText, false, 752129666);

}
