/*
 * Feeds WebView events into the login screen's state and result. Page start and page finish apply
 * UiStateLambda, built with true and false respectively, to the view model's uiState. Load errors
 * are logged and applied through BranchingLambda. Callback URLs finish the attached
 * WebViewActivity with a result, and other URLs are loaded in the same WebView. Every state change
 * runs a compare-and-set retry on the shared MutableStateFlow, so a concurrent writer causes a
 * recompute rather than a lost update.
 */
package webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.callbacks.BranchingLambda;
import app.logging.TogLogger;
import app.ui.compose3.UiStateLambda;

import com.fenbetia.chronosnba.presentation.feature.login.webview.WebViewActivity;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import fo.p_2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginWebViewClient extends WebViewClient {
    /**
     * Assigned from outside the class. While it is null, callback URLs are still consumed but no
     * result is delivered.
     */
    public WebViewActivity activity;
    public final WebViewViewModel viewModel;

    public LoginWebViewClient(WebViewViewModel webViewViewModel) {
        this.viewModel = webViewViewModel;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        WebViewViewModel webViewViewModel = this.viewModel;
        webViewViewModel.getClass();
        // The lambda is applied to whatever value is current at each attempt, so a retry
        // recomputes from fresh state.
        UiStateLambda uiStateLambdaCopyToggles = new UiStateLambda(webViewViewModel, false, 5);
        MutableStateFlow mutableStateFlow = webViewViewModel.uiState;
        Object value = mutableStateFlow.getValue();
        // Retry until the compare-and-set of the new state succeeds
        while (true) {
            // compareAndSet fails if another writer changed the value between the read and the
            // set. For example, if A is read and B is written elsewhere, the set fails, B is
            // reread, and the lambda is applied to B.
            if (mutableStateFlow.compareAndSet(value, uiStateLambdaCopyToggles.invoke(value))) {
                return;
            } else {
                value = mutableStateFlow.getValue();
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        WebViewViewModel webViewViewModel = this.viewModel;
        webViewViewModel.getClass();
        // Same update as on finish, but with true, so start and finish leave opposite values in
        // the state.
        UiStateLambda uiStateLambdaCopyToggles = new UiStateLambda(webViewViewModel, true, 5);
        MutableStateFlow mutableStateFlow = webViewViewModel.uiState;
        Object value = mutableStateFlow.getValue();
        // Retry until the compare-and-set of the new state succeeds
        while (true) {
            if (mutableStateFlow.compareAndSet(value, uiStateLambdaCopyToggles.invoke(value))) {
                return;
            } else {
                value = mutableStateFlow.getValue();
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        TogLogger togLogger = TogLogger.INSTANCE;
        // A null error logs code=null description=null instead of throwing.
        TogLogger.logWarn(togLogger, TogPrivacy.N, "Error loading webView, error: code=" + (webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null) + " description=" + (webResourceError != null ? webResourceError.getDescription() : null));
        Integer numValueOf = webResourceError != null ? Integer.valueOf(webResourceError.getErrorCode()) : null;
        CharSequence description = webResourceError != null ? webResourceError.getDescription() : null;
        WebViewViewModel webViewViewModel = this.viewModel;
        webViewViewModel.getClass();
        // Code and description are passed as Integer and String. Both are null when the error
        // object is null.
        BranchingLambda branchingLambda = new BranchingLambda(22, webViewViewModel, numValueOf, description != null ? description.toString() : null);
        MutableStateFlow mutableStateFlow = webViewViewModel.uiState;
        Object value = mutableStateFlow.getValue();
        // The same retry as the page callbacks, written as a loop condition: it repeats until the
        // set succeeds.
        while (!mutableStateFlow.compareAndSet(value, branchingLambda.invoke(value))) {
            value = mutableStateFlow.getValue();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        dl.b_2.m(webResourceRequest, "request");
        String string = webResourceRequest.getUrl().toString();
        dl.b_2.l(string, "toString(...)");
        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "WebView result ".concat(string), null, 28);
        // When p_2.N0 matches the URL against the callback string, the URL is consumed and true is
        // returned, whether or not an activity is attached.
        if (p_2.N0(string, "exampleapp://auth", false)) {
            // If p_2.i0 matches the code string in the URL, the activity finishes with result 0
            // and no data. Any other callback finishes with -1 and carries the full URL as the
            // intent data.
            if (p_2.i0(string, "AADB2C90091", false)) {
                WebViewActivity webViewActivity = this.activity;
                if (webViewActivity != null) {
                    int companionMarker = WebViewActivity.DEFAULT_FLAGS;
                    webViewActivity.setResult(0);
                    webViewActivity.finish();
                }
            } else {
                WebViewActivity webViewActivity2 = this.activity;
                if (webViewActivity2 != null) {
                    int companionMarker = WebViewActivity.DEFAULT_FLAGS;
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(string));
                    webViewActivity2.setResult(-1, intent);
                    webViewActivity2.finish();
                }
            }
            return true;
        }
        if (webView != null) {
            // Non-callback URLs are loaded explicitly in the same WebView and reported as handled.
            // False comes back only when no WebView was given.
            webView.loadUrl(string);
            return true;
        }
        return false;
    }
}
