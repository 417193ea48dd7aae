package webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import theme.AppTheme

/**
 * The login web view's root content (kind 1): the app theme around the scaffold, which follows the
 * view model's ui state.
 */
class WebViewContentBuilder(@JvmField val activity: WebViewActivity, @JvmField val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AppTheme {
                @Suppress("UNCHECKED_CAST")
                val state = activity.viewModel.observableState.collectAsState() as androidx.compose.runtime.State<WebViewUiState>
                WebViewActivity.Scaffold(activity, state.value, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
