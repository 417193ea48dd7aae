/*
 * Holds every argument for a String BasicText call and replays that call when invoked with a
 * composer, so the same text can be emitted again later.
 */
package app.compose.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda

class TextFieldContentLambda(
    val text: String,
    val modifier: Modifier,
    val textStyle: TextStyle,
    val onTextChanged: ((TextLayoutResult) -> Unit)?,
    val maxLines: Int,
    val enabled: Boolean,
    val minLines: Int,
    val maxLength: Int,
    val keyboardActions: ColorProducer?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming int is ignored; the stored changedFlags, with its lowest bit set through
     * updateChangedFlags, is passed instead, and defaultFlags goes through unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        BasicText(this.text, this.modifier, this.textStyle, this.onTextChanged, this.maxLines, this.enabled, this.minLines, this.maxLength, this.keyboardActions, composer, updateChangedFlags(this.changedFlags or 0x1), this.defaultFlags)
    }
}
