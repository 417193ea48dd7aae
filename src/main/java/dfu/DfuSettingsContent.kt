package dfu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import components.DfuSettingsText

/**
 * The body of a firmware-settings scaffold: shows the text the state holds (directly, or through a
 * nested state) inside the scaffold's padding. [kind] tells the screens that share it apart.
 */
class DfuSettingsContent(private val state: MutableState<Any?>, val kind: Int) {

    @Composable
    fun Content(padding: PaddingValues) {
        val value = state.value
        val text = (if (value is MutableState<*>) value.value else value)?.toString() ?: ""
        Box(modifier = Modifier.padding(padding)) {
            DfuSettingsText(text)
        }
    }
}
