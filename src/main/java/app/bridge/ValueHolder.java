package app.bridge;

import app.compose.ComposeNode2;

// Plain holder for a single value.
public final class ValueHolder implements ComposeNode2 {
    /**
     * Starts null and has no synchronization.
     */
    public Object value;

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void setValue(Object obj) {
        this.value = obj;
    }
}
