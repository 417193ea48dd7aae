/*
 * Keeps one shared composable lambda wrapper, defaultTheme, built from
 * ComposeContent.modifierContent with a fixed integer argument. The static block builds nine more
 * wrappers, from ScreenLambda and MyWatchLambdas, each with its own fixed integer.
 */
package app.mywatch;

import app.pushtag.ComposableLambdas;
import app.ui.screens.ComposeContent;
import app.ui.screens.ScreenLambda;

public abstract class ComposeCaches {
    public static final androidx.compose.runtime.internal.ComposableLambda defaultTheme = ComposableLambdas.composableLambda(ComposeContent.modifierContent, false, -1474431136);

    static {
        // These run during class initialization, which Java triggers on the first access to
        // defaultTheme, so all nine are built at that moment.
        ComposableLambdas.composableLambda(ScreenLambda.mainContent, false, 1809566009);
        ComposableLambdas.composableLambda(MyWatchLambdas.headerContent, false, -655317363);
        ComposableLambdas.composableLambda(MyWatchLambdas.bodyContent, false, -2119620986);
        ComposableLambdas.composableLambda(MyWatchLambdas.rowContent, false, 1330557158);
        ComposableLambdas.composableLambda(MyWatchLambdas.watchSettingsScreen, false, 1439458354);
        ComposableLambdas.composableLambda(MyWatchLambdas.itemContent, false, -411337194);
        ComposableLambdas.composableLambda(MyWatchLambdas.backArrowIcon, false, 1678745396);
        ComposableLambdas.composableLambda(MyWatchLambdas.footerContent, false, -640190562);
        ComposableLambdas.composableLambda(ScreenLambda.extraContent, false, -129335136);
    }
}
