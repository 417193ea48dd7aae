// A settings group under its [title]; [variant] 0 is the standard group header, any other value the
// compact one (no space above the title).
package section

import androidx.compose.runtime.Composable

@Composable
fun SettingsSection(title: String, variant: Int = 0, content: @Composable () -> Unit) {
    app.ui.components.SettingsSection(title, if (variant == 0) 48 else 32, content)
}
