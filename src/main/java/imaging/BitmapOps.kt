package imaging

import android.graphics.Bitmap

/**
 * Hands out bitmaps and takes them back when they are no longer drawn.
 */
interface BitmapOps {
    fun recycleBitmap(bitmap: Bitmap)

    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    /** Whether bitmaps given back are kept and handed out again. */
    fun canReuse(): Boolean
}
