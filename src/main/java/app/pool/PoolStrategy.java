package app.pool;

import android.graphics.Bitmap;

/** How a bitmap pool files its bitmaps and finds one to reuse. */
public interface PoolStrategy {
    void put(Bitmap bitmap);

    /** A pooled bitmap matching the request, or null. */
    Bitmap get(int width, int height, Bitmap.Config config);

    /** Takes out the bitmap to evict first, or null when the pool is empty. */
    Bitmap removeLast();

    String formatSize(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    String formatBitmap(Bitmap bitmap);
}
