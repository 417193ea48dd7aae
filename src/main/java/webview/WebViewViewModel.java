/*
 * Holds the login WebView screen state. uiState starts with showLoader false and
 * ErrorStateNone.NONE, and LoginWebViewClient updates it through compare-and-set loops.
 * observableState exposes a read-only view of the same flow.
 */
package webview;

import android.net.ConnectivityManager;

import com.fenbetia.chronosnba.base.BaseViewModel;

import mo.a2_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class WebViewViewModel extends BaseViewModel {
    public final ConnectivityManager connectivityManager;
    public final MutableStateFlow uiState;
    public final StateFlow observableState;

    public WebViewViewModel(ConnectivityManager connectivityManager) {
        super();
        dl.b_2.m(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
        // a2_2.a builds the mutable flow from the initial state; every later value comes from the
        // client's updates.
        this.uiState = a2_2.a(new WebViewUiState(false, ErrorStateNone.NONE));
        // The read-only flow is backed by uiState, so every successful compare-and-set shows up
        // here.
        this.observableState = FlowKt.asStateFlow(this.uiState);
    }
}
