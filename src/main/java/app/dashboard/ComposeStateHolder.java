/*
 * Holds a single static ComposableLambda, obtained from ya.a_2.C with
 * ComposeContent.floatSpecMedium when the class is initialised.
 */
package app.dashboard;

import app.ui.screens.ComposeContent;

public abstract class ComposeStateHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda composeState = ya.a_2.C(ComposeContent.floatSpecMedium, false, -922901921);
}
