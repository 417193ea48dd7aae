// Restart lambda of ComposeHelpers.UrlView: the composition calls it to run the composable again with the same arguments.
package androidx.compose.material

import androidx.compose.runtime.Composer

class UrlViewRestartLambda(
    private val url: String,
    private val modifier: androidx.compose.ui.Modifier?,
    private val backgroundColor: Long,
    private val onCreated: ((Any?) -> Any?)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        app.ui.helpers.ComposeHelpers.UrlView(url, modifier, backgroundColor, onCreated, composer, changed or 1, defaults)
    }
}
