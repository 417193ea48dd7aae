/*
 * Keeps one static composable lambda, built once at class load from the empty-state content.
 */
package activitylist.ui;

public abstract class PreviewStateHolder {

    public static final androidx.compose.runtime.internal.ComposableLambda defaultLocalState = ya.a_2.C(EmptyStateContentKt.getEmptyStateContent(), false, 2142132530);
}
