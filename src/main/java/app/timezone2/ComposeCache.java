package app.timezone2;

import app.pushtag.ComposableLambdas;
import runtime.ComposeLambda;
import app.ui.screens.ComposeContent;

public abstract class ComposeCache {

    public static final ComposeLambda cache;

    static {
        // Built once at class load and shared through the static field.
        ComposeLambda composableLambdaInstance = ComposableLambdas.composableLambdaInstance(ComposeContent.filterChipContent, false, 947117147);
        cache = composableLambdaInstance;
    }
}
