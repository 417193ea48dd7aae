package app.support;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Bitmap sizes; hands on to Glide's Util. */
public final class BitmapSizes {
    private BitmapSizes() {
    }

    /** The bytes bitmap takes in memory. */
    public static int byteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
