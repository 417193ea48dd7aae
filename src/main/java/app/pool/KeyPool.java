package app.pool;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Reuses pool keys so that looking a bitmap up allocates nothing; at most 20 spare keys are kept.
 */
public final class KeyPool {
    private static final int MAX_SIZE = 20;
    public final int kind;
    private final Queue<PoolKey> keys = new ArrayDeque<>(MAX_SIZE);

    public KeyPool(int kind) {
        this.kind = kind;
    }

    /** A spare key, or a new one when none is left. */
    public final Object obtain() {
        PoolKey key = keys.poll();
        return key == null ? new PoolKey(this) : key;
    }

    public final void offer(PoolKey key) {
        if (keys.size() < MAX_SIZE) {
            keys.offer(key);
        }
    }
}
