package app.dorvirix;

import app.pushtag.ComposableLambdas;
import app.ui.screens.ScreenLambda;
import x0.c;

public abstract class DorviRixConstants {

    /**
     * Created once when the class loads, then shared by every user.
     */
    public static final c historyCache = ComposableLambdas.composableLambda(ScreenLambda.spacer, false, 226426699);
}
