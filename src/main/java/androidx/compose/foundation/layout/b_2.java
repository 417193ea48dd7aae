/*
 * A stateless object that is both a BoxScope and a ColumnScope, so Java callers can pass one
 * receiver wherever either scope is expected. Each method forwards to BoxScopeInstance or
 * ColumnScopeInstance and returns that Modifier.
 */
package androidx.compose.foundation.layout;

// Hands on to androidx.compose.foundation.layout.BoxScopeInstance (align, matchParentSize) and ColumnScopeInstance.

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import kotlin.jvm.functions.Function1;

public final class b_2 implements BoxScope, ColumnScope {

    /**
     * The shared instance; the constructor is private, so callers use this field.
     */
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** BoxScope.align(alignment). */
    public Modifier a(Modifier modifier, Alignment alignment) {
        // Same as the BoxScope align below, under the short name callers use.
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // With fill true the child takes all of its weighted share of the column's height.
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        // The lambda gets the measured child and returns the position of the line that children
        // are aligned by.
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
