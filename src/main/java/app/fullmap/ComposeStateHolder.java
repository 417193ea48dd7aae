package app.fullmap;

import app.ui.screens.ScreenLambda;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeStateHolder {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ComposableLambda sharedState = ya.a_2.C(ScreenLambda.closeIcon, false, 1226108270);

    static {
        // The second composable lambda instance is created but not kept.
        ya.a_2.C(ScreenLambda.blankContent, false, -2009079509);
    }
}
