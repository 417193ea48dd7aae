// Hands on to androidx.compose.foundation.layout.ColumnScopeInstance (align, weight).
package b0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;

import kotlin.jvm.functions.Function1;

/**
 * A stateless ColumnScope that forwards every call to ColumnScopeInstance, so Java callers can use
 * the column modifiers without a receiver.
 */
public final class a0_2 implements ColumnScope {

    /**
     * The one shared instance, and the private constructor allows no other.
     */
    public static final a0_2 a = new a0_2();

    private a0_2() {
    }

    /** ColumnScope.align(alignment). */
    public Modifier b(Modifier modifier, Alignment.Horizontal alignment) {
        // b and c repeat align and weight under short names.
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** ColumnScope.weight(weight, fill). */
    public Modifier c(Modifier modifier, float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    /**
     * Compose rejects a weight that is not greater than zero, and fill true makes the child take
     * its whole share of the remaining height.
     */
    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Horizontal alignment) {
        return ColumnScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, VerticalAlignmentLine alignmentLine) {
        // Lines the child up with siblings that use the same vertical alignment line.
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return ColumnScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
