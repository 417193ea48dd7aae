/*
 * Holds composable lambdas for the activity detail screen, each built by ya.a_2.C from a
 * ScreenLambda content. Only the first is kept, as content; the static block builds three more and
 * keeps none.
 */
package activitydetail;

import app.ui.screens.ScreenLambda;

public abstract class ActivityDetailComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda content = ya.a_2.C(ScreenLambda.emptyContent, false, 1725889909);

    static {
        ya.a_2.C(ScreenLambda.iconContent, false, -1362007545);
        ya.a_2.C(ScreenLambda.yContent, false, -984597618);
        ya.a_2.C(ScreenLambda.actionContent, false, 250379399);
    }
}
