/*
 * Builds a set of composable lambdas once, when the class is first loaded, each by passing a
 * content object, false and a number to ComposableLambdas.C. Only the first result is kept, in
 * BottomSheetItemLambda.
 */
package app.ui2;

import app.mywatch.WatchScreenContent;
import app.pushtag.ComposableLambdas;

public abstract class BottomSheetComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda BottomSheetItemLambda;

    static {
        BottomSheetItemLambda = ComposableLambdas.C(WatchScreenContent.P, false, 1587520820);
        // From here on no result is stored in any field, so these calls have effect only through
        // ComposableLambdas.C itself.
        ComposableLambdas.C(WatchScreenContent.X, false, 363440396);
        ComposableLambdas.C(WatchScreenContent.Y, false, 1220568253);
        ComposableLambdas.C(WatchScreenContent.Z, false, 1589752163);
        ComposableLambdas.C(WatchScreenContent.T1, false, 312780059);
        ComposableLambdas.C(PreviewComposables.magneticDeclinationPreview, false, 760803348);
        ComposableLambdas.C(PreviewComposables.buttonPreview, false, -2107336478);
        ComposableLambdas.C(PreviewComposables.listItemsPreview, false, 1993860570);
        ComposableLambdas.C(PreviewComposables.iconPreview, false, 767121258);
        ComposableLambdas.C(WatchScreenContent.S, false, -176572102);
        ComposableLambdas.C(WatchScreenContent.V, false, -523462309);
    }

}
