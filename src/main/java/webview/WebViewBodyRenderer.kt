package webview

import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity

/** The restart block of the login web view's parts that take no state: kind 0 the top bar, kind 1 the loader. */
class WebViewBodyRenderer(
    @JvmField val activity: WebViewActivity,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, n: Int) {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        when (kind) {
            0 -> WebViewActivity.TopBar(activity, composer, flags)
            else -> WebViewActivity.Loader(activity, composer, flags)
        }
    }
}
