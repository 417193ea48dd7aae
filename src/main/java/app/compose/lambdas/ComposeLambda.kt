package app.compose.lambdas

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity

/**
 * A content lambda with a receiver (an animated-visibility scope, a lazy item's scope) that
 * composes what [kind] selects from [captured]. Kind 18: the login web view's loader, shown while
 * a page loads.
 */
class ComposeLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?, Composer, Int) -> Unit {

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            18 -> WebViewActivity.Loader(captured as WebViewActivity, composer, 8)
            else -> throw IllegalStateException("Unknown content kind $kind")
        }
    }
}
