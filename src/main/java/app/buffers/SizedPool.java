package app.buffers;

import androidx.core.util.Pools;

/** A pool of reusable objects holding at most capacity spare ones; hands on to Pools.SimplePool. */
public final class SizedPool extends Pools.SimplePool<Object> {
    public final int kind;

    public SizedPool(int capacity, int kind) {
        super(capacity);
        this.kind = kind;
    }
}
