// Hands on to androidx.compose.material.TextKt (Text for a String and for an AnnotatedString).
package androidx.compose.material

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The parameters keep Text's order; a set bit i of the last mask gives parameter i its default.
 * Colours are packed Color values and sizes packed TextUnit values, as the callers hold them.
 */
object z8_2 {
    /**
     * Bit 0 stands for text, which has no default, so bit 1 is modifier and bit 16 is style. For
     * example, defaults 0x6008 with the other bits clear gives fontSize Unspecified, maxLines
     * Int.MAX_VALUE and minLines 1, and every other argument is used as passed.
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        // Text and LocalTextStyle.current can only be used in a composition, so the choices are
        // made inside this lambda. A null modifier, onTextLayout or style counts as defaulted even
        // when its bit is clear. Color is rebuilt from its raw bits, and the three sizes and the
        // overflow are unpacked by textUnit and textOverflow.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (defaults and 0x8 != 0) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (defaults and 0x10 != 0) null else fontStyle,
                fontWeight = if (defaults and 0x20 != 0) null else fontWeight,
                fontFamily = if (defaults and 0x40 != 0) null else fontFamily,
                letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (defaults and 0x100 != 0) null else textDecoration,
                textAlign = if (defaults and 0x200 != 0) null else textAlign,
                lineHeight = if (defaults and 0x400 != 0) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (defaults and 0x800 != 0) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (defaults and 0x1000 != 0) true else softWrap,
                maxLines = if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 0x4000 != 0) 1 else minLines,
                onTextLayout = if (defaults and 0x8000 != 0 || onTextLayout == null) ({}) else onTextLayout,
                style = if (defaults and 0x10000 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
        // The lambda has no parameters, so its compiled form takes only the composer and a changed
        // value; it runs in the caller's composition with 0 as changed.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Works like b but for an AnnotatedString. Here inlineContent is parameter 15, which moves
     * onTextLayout to bit 16 (0x10000) and style to bit 17 (0x20000), where b uses 0x8000 and
     * 0x10000. A caller that reuses b's mask here defaults the wrong arguments.
     */
    @JvmStatic
    @JvmName("c")
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // A null inlineContent becomes an empty map, as if bit 15 were set, so no inline content
        // is supplied.
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (defaults and 0x2 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (defaults and 0x8 != 0) TextUnit.Unspecified else textUnit(fontSize),
                fontStyle = if (defaults and 0x10 != 0) null else fontStyle,
                fontWeight = if (defaults and 0x20 != 0) null else fontWeight,
                fontFamily = if (defaults and 0x40 != 0) null else fontFamily,
                letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
                textDecoration = if (defaults and 0x100 != 0) null else textDecoration,
                textAlign = if (defaults and 0x200 != 0) null else textAlign,
                lineHeight = if (defaults and 0x400 != 0) TextUnit.Unspecified else textUnit(lineHeight),
                overflow = if (defaults and 0x800 != 0) TextOverflow.Clip else textOverflow(overflow),
                softWrap = if (defaults and 0x1000 != 0) true else softWrap,
                maxLines = if (defaults and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 0x4000 != 0) 1 else minLines,
                inlineContent = if (defaults and 0x8000 != 0 || inlineContent == null) emptyMap() else inlineContent,
                onTextLayout = if (defaults and 0x10000 != 0 || onTextLayout == null) ({}) else onTextLayout,
                style = if (defaults and 0x20000 != 0 || style == null) LocalTextStyle.current else style,
            )
        }
        // Runs the lambda in the caller's composition exactly as b does.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** b with the colour given as a Color or as a packed Color, as the theme and the callers hold it. */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = b(
        text, modifier, if (color is Color) color.value.toLong() else color as Long, fontSize, fontStyle, fontWeight,
        fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
        onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** b with the alignment given as an app.text.TextAlignValue (its number), as the NBA widget's callers build it. */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        if (textAlign is app.text.TextAlignValue) textAlign.textAlign else textAlign as TextAlign?,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** A packed TextUnit: unit type in bits 32 to 39 (1 sp, 2 em), value as float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        // The low 32 bits are the float's raw bits: packed 0x141600000 gives 0x41600000, which is
        // 14.0f, and the unit bits 0x100000000 then make it 14.sp.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // Only bits 32 to 39 choose the unit; unit type 0, or any type other than 1 and 2, gives
        // Unspecified whatever the low bits hold.
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            // Type 2 with 0.5f below, as in 0x23F000000, gives 0.5.em.
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** TextOverflow by its value: 1 Clip, 2 Ellipsis, 3 Visible. */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        // Any value other than 2 or 3, including 1 and out-of-range numbers such as 0 or 4, gives
        // Clip, the same result as a set bit 11.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
