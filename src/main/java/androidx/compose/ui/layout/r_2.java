package androidx.compose.ui.layout;

// Hands on to androidx.compose.ui.layout LayoutKt, SubcomposeLayoutKt, LayoutModifierKt and LayoutCoordinatesKt.

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class r_2 {

    private r_2() {
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy). */
    @SuppressWarnings("deprecation")
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }

    /** SubcomposeLayout(state, modifier, measurePolicy). */
    public static void c(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, defaults);
    }

    /** Modifier.layout(measure). */
    public static Modifier l(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }

    /** modifierMaterializerOf(modifier): sets the node's modifier when the content is materialized (a ComposableLambda). */
    public static ComposableLambda o(Modifier modifier) {
        return (ComposableLambda) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }

    /** positionInRoot(), as a packed Offset. */
    public static long r(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.positionInRoot(coordinates);
    }
}
