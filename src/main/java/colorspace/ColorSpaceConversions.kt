// Colour-space conversions of the shared UI helpers, handing on to androidx.core's ColorUtils.
package colorspace

import androidx.core.graphics.ColorUtils

/** The ARGB colour of the CIE XYZ colour ([x], [y], [z] in the 0..100 range of the D65 white point). */
fun xyzToArgb(x: Float, y: Float, z: Float): Int = ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
