// androidx.compose.ui.graphics.SolidColor under its R8 name: the type, and a factory from a packed Color value; b is
// the brush's colour, packed.
package h1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

typealias p0_2 = SolidColor

fun p0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

val SolidColor.b: Long get() = value.value.toLong()
