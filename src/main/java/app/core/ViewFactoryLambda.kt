package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity
import webview.LoginWebViewClient

/**
 * The factory of an embedded view, which [kind] selects. Kind 4: the login web view, which loads
 * [url] and reports its pages to the activity's view model through LoginWebViewClient.
 */
class ViewFactoryLambda(
    @JvmField val activity: WebViewActivity,
    @JvmField val url: String,
    @JvmField val darkTheme: Boolean,
    @JvmField val kind: Int,
) : (Context) -> View {

    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(context: Context): View = when (kind) {
        4 -> WebView(context).apply {
            // The sign-in pages run scripts and keep their state in DOM storage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            if (darkTheme && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                @Suppress("DEPRECATION")
                settings.forceDark = WebSettings.FORCE_DARK_ON
            }
            webViewClient = LoginWebViewClient(activity.viewModel).also { it.activity = activity }
            loadUrl(this@ViewFactoryLambda.url)
        }
        else -> throw IllegalStateException("Unknown view kind $kind")
    }
}
