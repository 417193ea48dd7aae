/*
 * Immutable screen state that pairs a loader flag with a non-null error state. Equality and
 * hashing use both fields.
 */
package webview;

public final class WebViewUiState {
    public final boolean showLoader;
    public final DateRangeState errorState;

    public WebViewUiState(boolean z, DateRangeState dateRangeState) {
        // dl.b_2.m is applied to errorState before it is stored. The view model's first state
        // passes ErrorStateNone.NONE here.
        dl.b_2.m(dateRangeState, "errorState");
        this.showLoader = z;
        this.errorState = dateRangeState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewUiState)) {
            return false;
        }
        WebViewUiState webViewUiState = (WebViewUiState) obj;
        return this.showLoader == webViewUiState.showLoader && dl.b_2.e(this.errorState, webViewUiState.errorState);
    }

    @Override
    public final int hashCode() {
        // showLoader contributes 31 or 0. For example, true with NONE gives 1593138305 + 31 =
        // 1593138336.
        return this.errorState.hashCode() + ((this.showLoader ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        return "WebViewUiState(showLoader=" + this.showLoader + ", errorState=" + this.errorState + ")";
    }
}
