/*
 * Singleton WebView configurer that leaves the given WebView unchanged.
 */
package app.ui2

import android.webkit.WebView

object WebViewConfigurator : (WebView) -> Unit {
    override fun invoke(webView: WebView) {}
}
