// R8-merged factory lambdas of AndroidView; kind 19 is ComposeHelpers.UrlView's: a WebView handed to onCreated (to
// set it up) and then loading the url.
package ff

import android.content.Context
import android.webkit.WebView

class WebViewFactory(
    private val kind: Int,
    private val url: String,
    private val onCreated: ((Any?) -> Any?)?,
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? {
        val view = WebView(context as Context)
        onCreated?.invoke(view)
        view.loadUrl(url)
        return view
    }
}
