/*
 * Packs two unrelated one-argument behaviours into one function object, chosen by kind. Kind 0
 * takes an AnnotatedString and inserts it into an editor. It returns true when it acted and false
 * when the field is read-only or disabled. Kind 1 takes a ContentDrawScope, draws the content and
 * then a selection handle image over it, mirrored when the handle should face left. The first
 * constructor fixes kind 1 and the second fixes kind 0.
 */
package app.compose.text

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.FinishComposingTextCommand as j_2
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.lifecycle.b1_2
import editing.EditingContext
import kotlin.jvm.internal.Lambda

class TextInputLambda : Lambda<Any?>, (Any?) -> Any? {
    val kind: Int
    val firstFlag: Boolean
    val subject: Any?
    val secondFlag: Boolean
    val extra: Any?
    val payload: Any?

    constructor(
        isStartHandle: Boolean,
        direction: ResolvedTextDirection,
        handlesCrossed: Boolean,
        image: ImageBitmap,
        colorFilter: ColorFilter
    ) : super(1) {
        kind = 1
        firstFlag = isStartHandle
        subject = direction
        secondFlag = handlesCrossed
        extra = image
        payload = colorFilter
    }

    /**
     * readOnly goes into firstFlag and enabled into secondFlag; kind 0 acts only when readOnly is
     * false and enabled is true.
     */
    constructor(
        readOnly: Boolean,
        enabled: Boolean,
        state: EditorState,
        context: EditingContext,
        value: TextFieldValue
    ) : super(1) {
        kind = 0
        firstFlag = readOnly
        secondFlag = enabled
        subject = state
        extra = context
        payload = value
    }

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val text = arg as AnnotatedString
                if (!firstFlag && secondFlag) {
                    val state = subject as EditorState
                    val session = state.inputSession
                    val onValueChange = state.onValueChange
                    // With a session, the text travels as a command list that finishes any
                    // composition and then commits the text with the cursor after it. The list is
                    // passed to b1_2.i with the state's processor and callback.
                    if (session != null) {
                        b1_2.i(
                            listOf<EditCommand>(j_2(), CommitTextCommand(text, 1)),
                            state.processor,
                            onValueChange,
                            session
                        )
                    } else {
                        // Without an input session the text replaces the current selection directly.
                        val value = payload as TextFieldValue
                        val selection = value.selection
                        // Example: "hello" with selection 1..3 and inserted "XY" becomes "hXYlo"
                        // with the cursor collapsed at 3, just after the insert.
                        val newText = value.text.replaceRange(selection.start, selection.end, text)
                        val cursor = text.length + selection.start
                        onValueChange(TextFieldValue(newText, TextRange(cursor, cursor)))
                    }
                    true
                } else {
                    false
                }
            }
            else -> {
                val drawScope = arg as ContentDrawScope
                // Drawing the content first keeps the handle image on top of it.
                drawScope.drawContent()
                val direction = subject as ResolvedTextDirection
                // The start handle faces left for left-to-right text with uncrossed handles or
                // right-to-left text with crossed ones; the end handle takes the opposite.
                // Example: an end handle in left-to-right text, not crossed, gives false and is
                // drawn unmirrored.
                val isLeft = if (firstFlag) {
                    direction == ResolvedTextDirection.Ltr && !secondFlag ||
                        direction == ResolvedTextDirection.Rtl && secondFlag
                } else {
                    !(direction == ResolvedTextDirection.Ltr && !secondFlag ||
                        direction == ResolvedTextDirection.Rtl && secondFlag)
                }
                val image = extra as ImageBitmap
                val colorFilter = payload as ColorFilter
                if (isLeft) {
                    // Mirror the handle horizontally around the center.
                    drawScope.scale(-1.0f, 1.0f) {
                        drawImage(image, colorFilter = colorFilter)
                    }
                } else {
                    drawScope.drawImage(image, colorFilter = colorFilter)
                }
                Unit
            }
        }
    }
}
