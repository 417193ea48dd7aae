/*
 * Builds composable lambdas once at class load through ComposableLambdas.C and keeps six of them
 * in named fields. Five come from PreviewComposables emptyPreviewA to emptyPreviewE, for leading
 * icon, trailing icon, title, subtitle and action. DismissLambda comes from
 * SheetIcons.dismissIcon.
 */
package app.ui2;

import app.pushtag.ComposableLambdas;
import app.sheet.SheetIcons;

public abstract class SheetComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda ActionLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda DismissLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda LeadingIconLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda SubtitleLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda TitleLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda TrailingIconLambda;

    static {
        // Fields are assigned in a different order from their declarations. Only the order in this
        // static block decides when each one is built.
        LeadingIconLambda = ComposableLambdas.C(PreviewComposables.emptyPreviewA, false, 44689837);
        TrailingIconLambda = ComposableLambdas.C(PreviewComposables.emptyPreviewB, false, -98150191);
        TitleLambda = ComposableLambdas.C(PreviewComposables.emptyPreviewC, false, 1179882194);
        SubtitleLambda = ComposableLambdas.C(PreviewComposables.emptyPreviewD, false, -1076807965);
        ActionLambda = ComposableLambdas.C(PreviewComposables.emptyPreviewE, false, 1299443290);
        DismissLambda = ComposableLambdas.C(SheetIcons.dismissIcon, false, 333951223);
        // The last three results are not kept in any field.
        ComposableLambdas.C(PreviewComposables.textFieldPreview, false, 1814038276);
        ComposableLambdas.C(PreviewComposables.longListPreview, false, 809651537);
        ComposableLambdas.C(PreviewComposables.defaultPreview, false, -1644741422);
    }

}
