/*
 * Wraps one decoded Bitmap so Glide can hand it out, weigh it by its byte size and, when released,
 * return it to the BitmapPool that came with it instead of dropping it.
 */
package app.resource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

/** A bitmap as a Glide resource; recycling hands the bitmap back to pool. */
public final class BitmapResource implements Resource<Bitmap> {
    private final Bitmap bitmap;
    private final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @NonNull
    @Override
    public final Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @NonNull
    @Override
    public final Bitmap get() {
        return bitmap;
    }

    @Override
    public final int getSize() {
        // The byte count Glide's Util reports for this bitmap; Glide weighs the resource by it.
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final void recycle() {
        // After this the pool owns the bitmap and may reuse it, so get() must not be used again.
        pool.put(bitmap);
    }
}
