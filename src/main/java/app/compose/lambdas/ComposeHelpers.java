package app.compose.lambdas;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Shared helpers of the app's DAOs, data classes and hand-written composables: SQL text builders
 * (as Room's generated DAOs start their IN (...) queries), hash steps, and the group and remember
 * steps that Compose's Row, Column, remember and rememberCoroutineScope perform.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A new builder holding the start of an SQL query (Room's newStringBuilder then append). */
    public static StringBuilder newBuilder(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** The same as {@link #newBuilder}, under the name the Kotlin DAOs use. */
    public static StringBuilder formatText(String start) {
        return newBuilder(start);
    }

    /**
     * One protobuf hashCode step for a field: (hash * fieldMultiplier + fieldNumber) *
     * valueMultiplier, to which the caller adds the field's value hash.
     */
    public static int hashInts(int hash, int fieldMultiplier, int fieldNumber, int valueMultiplier) {
        return (hash * fieldMultiplier + fieldNumber) * valueMultiplier;
    }

    /** One data-class hashCode step: (accumulator + hash of value) * multiplier, null hashing to 0. */
    public static int hashObject(Object value, int accumulator, int multiplier) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * What Row does before laying out its content: opens Row's group (groupKey), builds the row
     * measure policy, and opens Layout's group (layoutKey) on the second composer.
     */
    public static MeasurePolicy rowPolicy(Composer composer, int groupKey, Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, Composer layoutComposer, int layoutKey) {
        composer.startReplaceableGroup(groupKey);
        MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
        layoutComposer.startReplaceableGroup(layoutKey);
        return policy;
    }

    /**
     * What Column does before laying out its content: opens Column's group (groupKey), builds the
     * column measure policy, and opens Layout's group (layoutKey) on the second composer.
     */
    public static MeasurePolicy columnPolicy(Composer composer, int groupKey, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, Composer layoutComposer, int layoutKey) {
        composer.startReplaceableGroup(groupKey);
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
        layoutComposer.startReplaceableGroup(layoutKey);
        return policy;
    }

    /**
     * Opens the two groups of a remember inside an inline composable (outerKey, then rememberKey)
     * and returns the slot's remembered value, Composer.Empty on the first composition.
     */
    public static Object m(Composer composer, int outerKey, int rememberKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }

    /** A new interaction source, remembered in the composer's current slot. */
    public static MutableInteractionSource createInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * Invokes a composable slot (content(composer, changed)) and then closes the enclosing layout's
     * groups in order: endNode for each true flag, endReplaceableGroup for each false one.
     */
    @SuppressWarnings("unchecked")
    public static void invokeAndEnd(int changed, kotlin.jvm.functions.Function2 content, Composer composer, boolean first, boolean second, boolean third) {
        content.invoke(composer, Integer.valueOf(changed));
        for (boolean isNode : new boolean[]{first, second, third}) {
            if (isNode) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }

    /**
     * Remembers a composition's coroutine scope in the composer's current slot (rememberCoroutineScope):
     * the holder cancels the scope once it leaves the composition.
     */
    public static app.compose.ScopeHolder u(kotlinx.coroutines.CoroutineScope scope, Composer composer) {
        app.compose.ScopeHolder holder = new app.compose.ScopeHolder(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    /**
     * Checks that the text the caller computed is not null (kotlin's checkNotNullExpressionValue with
     * message), then gives the colour the steps goal's subtitle is drawn in: the theme's description
     * colour.
     */
    public static long e(String value, String message, Composer composer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, message);
        return theme.AppTheme.colors(composer).v();
    }
}
