package pools;

import androidx.core.util.Pools;

/**
 * A pool of reusable objects (androidx.core's SimplePool) that keeps at most maxPoolSize of them;
 * kind tells the pools built by the same code apart.
 */
public final class ObjectPool extends Pools.SimplePool<Object> {
    public final int kind;

    public ObjectPool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }
}
