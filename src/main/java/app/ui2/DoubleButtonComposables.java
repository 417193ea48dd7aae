/*
 * At class load, builds composable lambdas from PreviewComposables content objects through
 * ComposableLambdas.C, each with false and its own number. The first three results are kept in
 * FirstButtonLambda, SecondButtonLambda and ThirdButtonLambda, built from addButtonPreview,
 * emptyWidgetLabelPreview and addIconPreview. The remaining fifteen calls keep nothing.
 */
package app.ui2;

import app.pushtag.ComposableLambdas;

public abstract class DoubleButtonComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda FirstButtonLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda SecondButtonLambda;

    public static final androidx.compose.runtime.internal.ComposableLambda ThirdButtonLambda;

    static {
        // All calls share one static block. An exception from any of them, even one whose result
        // is discarded, fails class initialization and leaves these three fields unusable.
        FirstButtonLambda = ComposableLambdas.C(PreviewComposables.addButtonPreview, false, -419419107);
        SecondButtonLambda = ComposableLambdas.C(PreviewComposables.emptyWidgetLabelPreview, false, 1816647840);
        ThirdButtonLambda = ComposableLambdas.C(PreviewComposables.addIconPreview, false, -2003907119);
        // Results from here down are not assigned, so these calls have effect only through
        // ComposableLambdas.C.
        ComposableLambdas.C(PreviewComposables.toggleRowPreview, false, -1212705448);
        ComposableLambdas.C(PreviewComposables.toggleSwitchPreview, false, 1449852668);
        ComposableLambdas.C(PreviewComposables.toggleChipPreview, false, 1546373752);
        ComposableLambdas.C(PreviewComposables.toggleIconPreview, false, 1081961948);
        ComposableLambdas.C(PreviewComposables.scanPreview, false, 1660149869);
        ComposableLambdas.C(PreviewComposables.scanDialogPreview, false, 1287930311);
        ComposableLambdas.C(PreviewComposables.disconnectedWatchPreview, false, -469024894);
        ComposableLambdas.C(PreviewComposables.connectingWatchPreview, false, 756860198);
        ComposableLambdas.C(PreviewComposables.disconnectedCardPreview, false, -1198456674);
        ComposableLambdas.C(PreviewComposables.connectedWatchPreview, false, 146953222);
        ComposableLambdas.C(PreviewComposables.watchListPreview, false, 1870574065);
        ComposableLambdas.C(PreviewComposables.watchListEmptyPreview, false, -1752730237);
        ComposableLambdas.C(PreviewComposables.watchNamePreview, false, 664830148);
        ComposableLambdas.C(PreviewComposables.watchStatusPreview, false, 164928575);
        ComposableLambdas.C(PreviewComposables.watchStatusRowPreview, false, 920298767);
    }

}
