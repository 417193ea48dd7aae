// Restart lambda of ComposeHelpers.RequiredTextField: the composition calls it to run the composable again with the same arguments.
package rf

import androidx.compose.runtime.Composer

class RequiredTextFieldRestart(
    private val title: String,
    private val initialValue: String?,
    private val hint: String,
    private val maxLength: Int,
    private val keyboardType: Int,
    private val onChange: ((Any?) -> Any?),
    private val onInfoClick: (() -> Any?)?,
    private val onFocusChange: ((Any?) -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.RequiredTextField(title, initialValue, hint, maxLength, keyboardType, onChange, onInfoClick, onFocusChange, composer,
            changed or 1, defaults)
    }
}
