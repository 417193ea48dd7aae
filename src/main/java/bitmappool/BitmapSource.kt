package bitmappool

import android.graphics.Bitmap

/**
 * Supplies a bitmap whose pixels the caller overwrites entirely, so they need not be cleared.
 */
interface BitmapSource {
    fun createBitmapCopy(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
