package app.permission;

import app.ui.screens.ScreenLambda;

public abstract class BatteryOptimisationComposables {
    /**
     * Built once when the class loads; every reader shares this instance.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda defaultComposeState = ya.a_2.C(ScreenLambda.batteryOptimizationDescription, false, -900514530);

    static {
        // Created for its side effect only; the instance is not kept.
        ya.a_2.C(ScreenLambda.batteryOptimizationContent, false, -120536667);
    }
}
