package webview

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity

/**
 * The restart block of the login web view's screens that take the ui state: kind 0 is the
 * content box, kind 1 the scaffold around it.
 */
class WebViewComposable(
    @JvmField val activity: WebViewActivity,
    @JvmField val uiState: WebViewUiState,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, n: Int) {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> WebViewActivity.Content(activity, uiState, composer, flags)
            else -> WebViewActivity.Scaffold(activity, uiState, composer, flags)
        }
    }
}
