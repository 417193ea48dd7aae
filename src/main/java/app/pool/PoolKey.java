package app.pool;

import android.graphics.Bitmap;

/**
 * The key a bitmap is pooled under: its width, height and config. Keys with the same three values
 * are equal.
 */
public final class PoolKey {
    public final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public PoolKey(KeyPool pool) {
        this.pool = pool;
    }

    /** Hands this key back to its pool for reuse. */
    public final void offer() {
        pool.offer(this);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PoolKey)) {
            return false;
        }
        PoolKey key = (PoolKey) other;
        return width == key.width && height == key.height && config == key.config;
    }

    @Override
    public final int hashCode() {
        return ((width * 31) + height) * 31 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return app.data.MultiHolder.describeSize(width, height, config);
    }
}
