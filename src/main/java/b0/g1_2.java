// Hands on to androidx.compose.foundation.layout.RowScopeInstance (align, weight).
package b0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/**
 * A stateless RowScope that forwards every call to RowScopeInstance, so Java callers can use the
 * row modifiers without a receiver.
 */
public final class g1_2 implements RowScope {

    /**
     * The one shared instance, and the private constructor allows no other.
     */
    public static final g1_2 a = new g1_2();

    private g1_2() {
    }

    /** RowScope.align(alignment). */
    public Modifier b(Modifier modifier, Alignment.Vertical alignment) {
        // b and d repeat align and weight under short names.
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** RowScope.weight(weight, fill). */
    public Modifier d(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // Compose rejects a weight that is not greater than zero, and fill true makes the child
        // take its whole share of the remaining width.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        // Aligns the child by its first text baseline with siblings that do the same.
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
