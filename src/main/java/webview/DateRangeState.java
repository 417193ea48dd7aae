package webview;

/** State of the login web view's screen: ErrorStateNone or a WebViewErrorState. */
public interface DateRangeState {
}
