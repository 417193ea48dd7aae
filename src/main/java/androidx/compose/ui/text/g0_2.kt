// Hands on to androidx.compose.ui.text.TextStyle (its constructor and copy); colours are packed Color values, sizes packed TextUnit values.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** In both members a set bit of the mask leaves a field as it was: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 12 textDecoration, 15 textAlign, 17 lineHeight. */
object g0_2 {
    /** base.copy(...) with the fields whose mask bit is clear; the callers never clear the bits of the two unnamed arguments. */
    @JvmStatic
    fun b(
        mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, unused5: Any?,
        base: TextStyle, unused7: Any?, fontWeight: FontWeight?, textAlign: Any?, textDecoration: TextDecoration?,
    ): TextStyle = base.copy(
        color = if (mask and (1 shl 0) != 0) base.color else Color(color.toULong()),
        fontSize = if (mask and (1 shl 1) != 0) base.fontSize else textUnit(fontSize),
        fontWeight = if (mask and (1 shl 2) != 0) base.fontWeight else fontWeight,
        letterSpacing = if (mask and (1 shl 7) != 0) base.letterSpacing else textUnit(letterSpacing),
        textDecoration = if (mask and (1 shl 12) != 0) base.textDecoration else textDecoration,
        textAlign = if (mask and (1 shl 15) != 0) base.textAlign else textAlign(textAlign),
        lineHeight = if (mask and (1 shl 17) != 0) base.lineHeight else textUnit(lineHeight),
    )

    /** TextStyle(...) with the fields whose mask bit is clear; the others keep TextStyle's defaults. */
    @JvmStatic
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, mask: Int,
    ): TextStyle = TextStyle(
        color = if (mask and (1 shl 0) != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and (1 shl 1) != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and (1 shl 2) != 0) null else fontWeight,
        fontFamily = if (mask and (1 shl 5) != 0) null else fontFamily,
        letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else textUnit(letterSpacing),
        textDecoration = if (mask and (1 shl 12) != 0) null else textDecoration,
        textAlign = if (mask and (1 shl 15) != 0) TextAlign.Unspecified else textAlign(textAlign),
        lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else textUnit(lineHeight),
    )

    /** A packed TextUnit: unit type in bits 32 to 39 (1 sp, 2 em), value as float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A TextAlign, or its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
    private fun textAlign(value: Any?): TextAlign = when (value) {
        is TextAlign -> value
        is Number -> h2.k_2(value.toInt())
        else -> TextAlign.Unspecified
    }
}
