/*
 * Captures every argument for an AnnotatedString BasicText call, including the inline content map,
 * and replays that call when invoked with a composer.
 */
package app.compose.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

class TextFieldLayoutLambda(
    val text: AnnotatedString,
    val modifier: Modifier,
    val textStyle: TextStyle,
    val onTextChanged: ((TextLayoutResult) -> Unit)?,
    val maxLines: Int,
    val enabled: Boolean,
    val minLines: Int,
    val maxLength: Int,
    val inlineContent: Map<String, InlineTextContent>,
    val keyboardActions: ColorProducer?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming int is ignored; the stored changedFlags, with its lowest bit set through
     * updateChangedFlags, is passed instead, and defaultFlags goes through unchanged. The map
     * argument is forwarded as captured, so an empty map simply adds no inline content.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        BasicText(this.text, this.modifier, this.textStyle, this.onTextChanged, this.maxLines, this.enabled, this.minLines, this.maxLength, this.inlineContent, this.keyboardActions, composer, updateChangedFlags(this.changedFlags or 0x1), this.defaultFlags)
    }
}
