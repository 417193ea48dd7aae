package utils

import android.content.res.Resources

/**
 * [dp] density-independent pixels in pixels of the device's screen, for example -70 dp is -140 px
 * at density 2.
 */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
