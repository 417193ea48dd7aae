/*
 * Minimal MutableState backed by one public field; reads and writes go straight to that field,
 * with nothing else recording a change.
 */
package app.bridge;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Plain holder for a single value.
public final class ValueHolder implements MutableState {
    public Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void setValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object component1() {
        return this.value;
    }

    /**
     * Setter used in destructuring. It writes the same field as setValue, so getValue and
     * component1 see either write.
     */
    @Override
    public final Function1<Object, Unit> component2() {
        return v -> {
            this.value = v;
            return Unit.INSTANCE;
        };
    }
}
