/*
 * Captures every argument of a text field composable call so the call can be repeated later with a
 * new Composer. The kind picks one of three target functions. Kinds 0 and 1 cast options to
 * KeyboardOptions and value to String or TextFieldValue respectively. Every other kind calls
 * TextFieldSupport.textField with options cast to ImeOptions. The first constructor fixes kind at
 * 2 and stores ImeOptions, which matches that last branch. The second stores KeyboardOptions and
 * takes the kind from its caller. invoke only forwards to render.
 */
package app.compose.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda
import textfield.TextFieldSupport

class TextFieldRestartLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    val kind: Int
    /**
     * Typed Any? because kind 0 keeps a String here while the other branches expect a
     * TextFieldValue.
     */
    val value: Any?
    val onValueChange: Function1<*, *>
    val modifier: Modifier
    val textStyle: TextStyle
    val visualTransformation: VisualTransformation
    val onTextLayout: Function1<*, *>
    val interactionSource: MutableInteractionSource
    val cursorBrush: Brush
    val firstFlag: Boolean
    val maxLines: Int
    val minLines: Int
    /**
     * Holds ImeOptions from the first constructor or KeyboardOptions from the second; render casts
     * it back according to kind.
     */
    val options: Any?
    val keyboardActions: KeyboardActions
    val secondFlag: Boolean
    val thirdFlag: Boolean
    val decorationBox: Function3<*, *, *, *>
    /**
     * changed and extraChanged are the change bit masks of the captured call and get reprocessed
     * in render; defaults is forwarded unchanged.
     */
    val changed: Int
    val extraChanged: Int
    val defaults: Int

    constructor(
        value: TextFieldValue,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        textStyle: TextStyle,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, *>,
        interactionSource: MutableInteractionSource,
        cursorBrush: Brush,
        firstFlag: Boolean,
        maxLines: Int,
        minLines: Int,
        imeOptions: ImeOptions,
        keyboardActions: KeyboardActions,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        decorationBox: Function3<*, *, *, *>,
        changed: Int,
        extraChanged: Int,
        defaults: Int
    ) : super(2) {
        // Always 2, so objects built here always take the TextFieldSupport.textField branch in
        // render.
        kind = 2
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.firstFlag = firstFlag
        this.maxLines = maxLines
        this.minLines = minLines
        // ImeOptions share the options field with the KeyboardOptions of the other constructor.
        options = imeOptions
        this.keyboardActions = keyboardActions
        this.secondFlag = secondFlag
        this.thirdFlag = thirdFlag
        this.decorationBox = decorationBox
        this.changed = changed
        this.extraChanged = extraChanged
        this.defaults = defaults
    }

    constructor(
        value: Any?,
        onValueChange: Function1<*, *>,
        modifier: Modifier,
        firstFlag: Boolean,
        secondFlag: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        thirdFlag: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<*, *>,
        interactionSource: MutableInteractionSource,
        cursorBrush: Brush,
        decorationBox: Function3<*, *, *, *>,
        changed: Int,
        extraChanged: Int,
        defaults: Int,
        kind: Int
    ) : super(2) {
        // The caller's kind decides the branch; 0 and 1 select the two branches that read options
        // as KeyboardOptions.
        this.kind = kind
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.firstFlag = firstFlag
        this.secondFlag = secondFlag
        this.textStyle = textStyle
        // The kind 0 and 1 branches rely on KeyboardOptions being stored here.
        options = keyboardOptions
        this.keyboardActions = keyboardActions
        this.thirdFlag = thirdFlag
        this.maxLines = maxLines
        this.minLines = minLines
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.decorationBox = decorationBox
        this.changed = changed
        this.extraChanged = extraChanged
        this.defaults = defaults
    }

    // Re-runs the text field with the captured arguments.
    fun render(composer: Composer, changedFlags: Int) {
        // In each branch changed gets its lowest bit set before passing through
        // TextFieldSupport.updateChangedFlags. extraChanged goes through the same function without
        // that bit, and defaults is passed as is.
        when (kind) {
            0 -> com.bumptech.glide.d.h(
                value as String, onValueChange, modifier, firstFlag, secondFlag, textStyle,
                options as KeyboardOptions, keyboardActions, thirdFlag, maxLines, minLines, visualTransformation,
                onTextLayout, interactionSource, cursorBrush, decorationBox, composer,
                TextFieldSupport.updateChangedFlags(changed or 1), TextFieldSupport.updateChangedFlags(extraChanged),
                defaults
            )
            // Same argument order as kind 0, but value must be a TextFieldValue.
            1 -> com.bumptech.glide.d.g(
                value as TextFieldValue, onValueChange, modifier, firstFlag, secondFlag, textStyle,
                options as KeyboardOptions, keyboardActions, thirdFlag, maxLines, minLines, visualTransformation,
                onTextLayout, interactionSource, cursorBrush, decorationBox, composer,
                TextFieldSupport.updateChangedFlags(changed or 1), TextFieldSupport.updateChangedFlags(extraChanged),
                defaults
            )
            else -> TextFieldSupport.textField(
                value as TextFieldValue, onValueChange, modifier, textStyle, visualTransformation, onTextLayout,
                interactionSource, cursorBrush, firstFlag, maxLines, minLines, options as ImeOptions,
                keyboardActions, secondFlag, thirdFlag, decorationBox, composer,
                TextFieldSupport.updateChangedFlags(changed or 1), TextFieldSupport.updateChangedFlags(extraChanged),
                defaults
            )
        }
    }

    /**
     * Entry point when the captured call is replayed; all work happens in render.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }
}
