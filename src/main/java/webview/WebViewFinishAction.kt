package webview

import android.app.Activity
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity

/**
 * Leaves the login web view without a result (Activity.RESULT_CANCELED, no data): kind 1 is the top
 * bar's cancel label, kind 0 the error dialog's OK button.
 */
class WebViewFinishAction(@JvmField val activity: WebViewActivity, @JvmField val kind: Int) : () -> Unit {

    override fun invoke() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
