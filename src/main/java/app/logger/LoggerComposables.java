/*
 * Holds one composable lambda for the logger screen, built once when the class is initialised.
 */
package app.logger;

import app.ui.screens.ScreenLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LoggerComposables {

    /**
     * Built by ya.a_2.C from ScreenLambda.loggerContent, with false and a fixed numeric key as
     * arguments.
     */
    public static final ComposableLambda loggerScreen = ya.a_2.C(ScreenLambda.loggerContent, false, 858806365);
}
