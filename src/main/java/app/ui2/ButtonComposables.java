/*
 * Builds one composable lambda at class load from ComposeContent.dialogContent and keeps it in
 * ButtonLambda.
 */
package app.ui2;

import app.pushtag.ComposableLambdas;
import app.ui.screens.ComposeContent;

public abstract class ButtonComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda ButtonLambda;

    static {
        ButtonLambda = ComposableLambdas.C(ComposeContent.dialogContent, false, 170759854);
    }

}
