// Hands on to androidx.compose.material.TextFieldDefaults (TextFieldDecorationBox).
package androidx.compose.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation

object z7_2 {
    /** TextFieldDefaults. */
    object a {
        /**
         * TextFieldDecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
         * interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, colors,
         * contentPadding); a set bit i of the mask gives parameter i its default. The slots are
         * composable lambdas taking (Composer, Int), as the callers hold them.
         */
        @JvmStatic
        fun a(
            value: String, innerTextField: Any?, enabled: Boolean, singleLine: Boolean,
            visualTransformation: VisualTransformation?, interactionSource: InteractionSource, isError: Boolean,
            label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, colors: TextFieldColors?,
            contentPadding: PaddingValues?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            // The composable defaults can only be read in this lambda, so each mask bit picks its
            // default here: bit 6 is isError, bits 7 to 10 are the four optional slots, bit 11 is
            // colors and bit 12 is contentPadding. A null colors or contentPadding falls back as
            // if its bit were set.
            val content: @Composable () -> Unit = {
                @OptIn(ExperimentalMaterialApi::class)
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value,
                    innerTextField = slot(innerTextField) ?: {},
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation ?: VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = if (defaults and 0x40 != 0) false else isError,
                    label = if (defaults and 0x80 != 0) null else slot(label),
                    placeholder = if (defaults and 0x100 != 0) null else slot(placeholder),
                    leadingIcon = if (defaults and 0x200 != 0) null else slot(leadingIcon),
                    trailingIcon = if (defaults and 0x400 != 0) null else slot(trailingIcon),
                    colors = if (defaults and 0x800 != 0 || colors == null) TextFieldDefaults.textFieldColors() else colors,
                    contentPadding = if (defaults and 0x1000 != 0 || contentPadding == null) {
                        // Padding follows the label: with mask 0x1080 and a label lambda, bit 0x80
                        // drops the label and the padding without a label is used; with mask
                        // 0x1000 and the same lambda, the padding with a label is used.
                        if (defaults and 0x80 == 0 && label != null) TextFieldDefaults.textFieldWithLabelPadding() else TextFieldDefaults.textFieldWithoutLabelPadding()
                    } else {
                        contentPadding
                    },
                )
            }
            // A composable lambda with no parameters compiles to a function of (Composer, Int), so
            // this cast runs it in the caller's composition through the given composer, with 0 as
            // its changed flags.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }

        /** A (Composer, Int) lambda as a composable slot, or null for none. */
        private fun slot(lambda: Any?): (@Composable () -> Unit)? {
            if (lambda == null) return null
            // The slot body runs in whichever composition calls the returned slot, using that
            // composition's currentComposer, and whatever it returns is dropped.
            @Suppress("UNCHECKED_CAST")
            val body = lambda as (Composer, Int) -> Any?
            return { body(androidx.compose.runtime.currentComposer, 0) }
        }
    }
}
