// Rows of the feature settings screens called in Compose's explicit-composer form.
package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SettingRows {
    /**
     * [title] with a switch showing [checked]; the switch is greyed out unless [enabled]. A set bit i
     * of [defaults] gives parameter i its default ([subtitle] none, [modifier] none).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SwitchRow(
        title: String,
        enabled: Boolean,
        subtitle: String?,
        modifier: Modifier?,
        checked: Boolean,
        onCheckedChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val rowSubtitle = if (defaults and 0x4 != 0) null else subtitle
        val rowModifier = if (defaults and 0x8 != 0) Modifier else modifier ?: Modifier
        val onChange = onCheckedChange as (Boolean) -> Any?
        val row: @Composable () -> Unit = {
            components.SwitchRow(title, checked, rowModifier, rowSubtitle, enabled, onChange)
        }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
