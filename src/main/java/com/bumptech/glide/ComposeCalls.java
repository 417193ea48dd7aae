// Hands on the explicit-composer calls of com.bumptech.glide.c and .d to the compiled forms of Compose's composables (ui, foundation, animation 1.7).
package com.bumptech.glide;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Each method takes loosely typed Object arguments, casts them to the parameter types of one
 * Compose function, and calls it with the caller's composer and flags. The casts go to raw
 * FunctionN types, which is what the warnings concern. A wrong argument type fails with
 * ClassCastException at the call, not at compile time.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeCalls {
    // Only static members; no instance is made.
    private ComposeCalls() {
    }

    public static Painter painterResource(int id, Composer composer) {
        // The changed flags are fixed at 0 here, so no argument is marked as already known.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        // Resolved through the composition's current resources, with changed fixed at 0 like
        // painterResource.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static long sp(int value) {
        // TextUnit is returned as its packed long. For example, sp(14) holds 14 with the sp unit
        // type.
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long textRange(int start, int end) {
        // Packs start into the high 32 bits and end into the low 32. For example, textRange(2, 5)
        // is (2L << 32) | 5. TextRange rejects a negative start or end.
        return TextRangeKt.TextRange(start, end);
    }

    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        // content is a Function3 taking the AnimatedVisibilityScope, the composer and its flags.
        // defaults is the bit mask of arguments to replace with their default values.
        AnimatedVisibilityKt.AnimatedVisibility(visible, (Modifier) modifier, (EnterTransition) enter,
                (ExitTransition) exit, label, (Function3) content, composer, changed, defaults);
    }

    public static void animatedVisibility(ColumnScope scope, boolean visible, Object modifier, Object enter,
            Object exit, String label, Object content, Composer composer, int changed, int defaults) {
        // The ColumnScope overload. When its enter and exit are left to defaults, they expand and
        // shrink vertically with a fade.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, (Modifier) modifier, (EnterTransition) enter,
                (ExitTransition) exit, label, (Function3) content, composer, changed, defaults);
    }

    public static void animatedVisibility(Transition transition, Object visible, Object modifier, Object enter,
            Object exit, Object content, Composer composer, int changed, int defaults) {
        // visible is a Function1 predicate over the transition's target state, rather than a
        // Boolean.
        AnimatedVisibilityKt.AnimatedVisibility(transition, (Function1) visible, (Modifier) modifier,
                (EnterTransition) enter, (ExitTransition) exit, (Function3) content, composer, changed, defaults);
    }

    public static void animatedContent(Transition transition, Object modifier, Object transitionSpec,
            Object contentAlignment, Object contentKey, Object content, Composer composer, int changed, int defaults) {
        // transitionSpec builds the ContentTransform for a state change. contentKey maps a state
        // to the key that decides whether content is swapped. content is a Function4 taking the
        // AnimatedContentScope, the state, the composer and its flags.
        AnimatedContentKt.AnimatedContent(transition, (Modifier) modifier, (Function1) transitionSpec,
                (Alignment) contentAlignment, (Function1) contentKey, (Function4) content, composer, changed, defaults);
    }

    // The String overload, where onValueChange receives plain text. It takes two changed ints
    // because the argument count needs more flag bits than one int holds.
    public static void basicTextField(String value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            Object cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, (Modifier) modifier, enabled, readOnly,
                (TextStyle) textStyle, (KeyboardOptions) keyboardOptions, (KeyboardActions) keyboardActions,
                singleLine, maxLines, minLines, (VisualTransformation) visualTransformation, (Function1) onTextLayout,
                (MutableInteractionSource) interactionSource, (Brush) cursorBrush, (Function3) decorationBox, composer,
                changed, changed1, defaults);
    }

    // The TextFieldValue overload, where onValueChange receives the text together with its
    // selection and composition range.
    public static void basicTextField(TextFieldValue value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            Object cursorBrush, Object decorationBox, Composer composer, int changed, int changed1, int defaults) {
        BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, (Modifier) modifier, enabled, readOnly,
                (TextStyle) textStyle, (KeyboardOptions) keyboardOptions, (KeyboardActions) keyboardActions,
                singleLine, maxLines, minLines, (VisualTransformation) visualTransformation, (Function1) onTextLayout,
                (MutableInteractionSource) interactionSource, (Brush) cursorBrush, (Function3) decorationBox, composer,
                changed, changed1, defaults);
    }

    public static void androidView(Object factory, Object modifier, Object update, Composer composer, int changed,
            int defaults) {
        // factory builds the View from a Context. update runs again whenever state it reads
        // changes.
        AndroidView_androidKt.AndroidView((Function1) factory, (Modifier) modifier, (Function1) update, composer,
                changed, defaults);
    }

    public static void androidView(Object factory, Object modifier, Object onReset, Object onRelease, Object update,
            Composer composer, int changed, int defaults) {
        // The overload with onReset and onRelease. A non-null onReset lets a lazy layout reuse the
        // view, calling onReset before reuse.
        AndroidView_androidKt.AndroidView((Function1) factory, (Modifier) modifier, (Function1) onReset,
                (Function1) onRelease, (Function1) update, composer, changed, defaults);
    }

    public static Modifier lazyLayoutSemantics(Modifier modifier, Object itemProvider, Object state,
            Orientation orientation, boolean userScrollEnabled, boolean reverseScrolling, Composer composer) {
        // itemProvider is a Function0 that yields the provider on each read. The returned modifier
        // adds scroll semantics to the one given, with changed fixed at 0.
        return LazyLayoutSemanticsKt.lazyLayoutSemantics(modifier, (Function0) itemProvider,
                (LazyLayoutSemanticState) state, orientation, userScrollEnabled, reverseScrolling, composer, 0);
    }

    public static int findIndexByKey(Object provider, Object key, int lastKnownIndex) {
        // Returns lastKnownIndex when the item there still has key, or when the key is null or not
        // found. Otherwise it returns the key's current index. For example, if the key moved from
        // 4 to 6, passing 4 gives 6.
        return LazyLayoutItemProviderKt.findIndexByKey((LazyLayoutItemProvider) provider, key, lastKnownIndex);
    }

    public static void lazyLayout(Object itemProvider, Object modifier, Object prefetchState, Object measurePolicy,
            Composer composer, int changed, int defaults) {
        // measurePolicy is a Function2 from the measure scope and Constraints to the
        // MeasureResult.
        LazyLayoutKt.LazyLayout((Function0) itemProvider, (Modifier) modifier,
                (LazyLayoutPrefetchState) prefetchState, (Function2) measurePolicy, composer, changed, defaults);
    }

    public static void pinnableItem(Object key, int index, Object pinnedItemList, Object content, Composer composer,
            int changed) {
        // Keeps the item at index composed while it is pinned, even after it leaves the visible
        // range.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, (LazyLayoutPinnedItemList) pinnedItemList,
                (Function2) content, composer, changed);
    }

    // Null until the first skippableItem call, then reused by every later call.
    private static Method skippableItem;

    /** The item body of LazyLayout: the library keeps it behind a synthetic accessor, reached by name here. */
    public static void skippableItem(Object provider, Object saveableKey, int index, Object key, Composer composer,
            int changed) {
        try {
            if (skippableItem == null) {
                // The accessor is a static method on the file-level class of
                // LazyLayoutItemContentFactory.
                Class<?> owner = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt");
                for (Method m : owner.getDeclaredMethods()) {
                    // Matched by prefix, so any suffix after access$SkippableItem still matches.
                    // If several methods match, the last one the loop visits is kept.
                    if (m.getName().startsWith("access$SkippableItem")) {
                        // Makes it callable even when it is not public.
                        m.setAccessible(true);
                        skippableItem = m;
                    }
                }
            }
            // The method is static, so the receiver is null. The arguments must follow its
            // parameter order exactly.
            skippableItem.invoke(null, provider, saveableKey, index, key, composer, changed);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes this exception, with the failure as its cause. That
            // includes a missing class, denied access, or an exception thrown inside the item
            // body, which arrives wrapped as InvocationTargetException.
            throw new IllegalStateException("LazyLayout item content is not reachable", e);
        }
    }

    public static long intSize(int width, int height) {
        // Packs width into the high 32 bits and height into the low 32. For example, intSize(3, 4)
        // is (3L << 32) | 4.
        return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height);
    }

    /** IntSize (packed) to Size (packed): width and height as floats. */
    public static long intSizeToSize(long intSize) {
        // Shifting right by 32 gives the width, and the int cast alone keeps the low half as the
        // height. For example, (3L << 32) | 4 becomes Size(3f, 4f).
        return androidx.compose.ui.geometry.SizeKt.Size((float) (int) (intSize >> 32), (float) (int) intSize);
    }

    public static void renderVectorGroup(Object group, Object configs, Composer composer, int changed, int defaults) {
        // configs maps group names to VectorConfig overrides that change that group's properties
        // while it is drawn.
        androidx.compose.ui.graphics.vector.VectorPainterKt.RenderVectorGroup(
                (androidx.compose.ui.graphics.vector.VectorGroup) group, (java.util.Map) configs, composer, changed, defaults);
    }

    public static void lazyGrid(Object modifier, Object state, Object slots, Object contentPadding,
            boolean reverseLayout, boolean isVertical, Object flingBehavior, boolean userScrollEnabled,
            Object verticalArrangement, Object horizontalArrangement, Object content, Composer composer, int changed,
            int changed1, int defaults) {
        // slots gives the cell sizes and positions of each line, and content is a Function1 that
        // fills a LazyGridScope. The two changed ints carry the flags of its many arguments.
        androidx.compose.foundation.lazy.grid.LazyGridKt.LazyGrid((Modifier) modifier,
                (androidx.compose.foundation.lazy.grid.LazyGridState) state,
                (androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider) slots,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, reverseLayout, isVertical,
                (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior, userScrollEnabled,
                (androidx.compose.foundation.layout.Arrangement.Vertical) verticalArrangement,
                (androidx.compose.foundation.layout.Arrangement.Horizontal) horizontalArrangement, (Function1) content,
                composer, changed, changed1, defaults);
    }

    /** Runs a composable lambda of the form (Composer, Int) -> Unit with the caller's composer. */
    public static void invoke(Object content, Composer composer, int changed) {
        ((Function2) content).invoke(composer, changed);
    }
}
