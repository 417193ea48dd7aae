/*
 * Flow collector that forwards each emitted number to a callback only when it differs from the int
 * currently held in a Compose state. emit unboxes the value and passes it to emitChanged, which
 * compares it and may call onChange; both return Unit at once without suspending.
 */
package app.chart;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;

public final class ValueChangeCollector implements FlowCollector {

    /**
     * Selects a branch in emit and emitChanged; every value reaches the same comparison.
     */
    public final int kind;

    public final Function1 onChange;

    public final MutableFloatState state;

    /**
     * state is typed MutableFloatState but is cast to MutableIntState on every emit, so it must
     * actually be a MutableIntState.
     */
    public ValueChangeCollector(MutableFloatState mutableFloatState, Function1 function1, int kind) {
        this.kind = kind;
        state = mutableFloatState;
        onChange = function1;
    }

    public final Object emitChanged(int i, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Function1 function1 = onChange;
        MutableFloatState mutableFloatState = state;
        switch (kind) {
            case 0:
                // The state is only read here, never written, so repeated emits of a differing
                // value keep calling onChange until something else updates the state. With state
                // 3, emitting 3 does nothing and emitting 5 calls onChange(5).
                if (i != ((MutableIntState) mutableFloatState).getValue()) {
                    function1.invoke(new Integer(i));
                }
                return unit;
            default:
                if (i != ((MutableIntState) mutableFloatState).getValue()) {
                    function1.invoke(new Integer(i));
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                emitChanged(((Number) obj).intValue(), continuation);
                return unit;
            default:
                emitChanged(((Number) obj).intValue(), continuation);
                return unit;
        }
    }
}
