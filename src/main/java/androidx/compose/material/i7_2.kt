// A content lambda with a receiver (a Scaffold's padding, a lazy item's scope): kind selects the
// composable, first and second are its arguments, changed its flags. Kind 2: the login web view's
// scaffold content.
package androidx.compose.material

import androidx.compose.runtime.Composer
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import webview.WebViewUiState

class i7_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    override fun invoke(receiver: Any?, composer: Composer, flags: Int) {
        when (kind) {
            // The Scaffold's body is the web view's content box; the padding is not applied.
            2 -> {
                if (flags and 0x51 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                WebViewActivity.Content(first as WebViewActivity, second as WebViewUiState, composer, 64)
            }
            else -> throw IllegalStateException("Unknown content kind $kind")
        }
    }
}
