/*
 * Error state for a failed page load. It holds a connectivity flag plus an optional code and
 * description, and equality compares all three fields. hashCode and toString are built from the
 * same three fields.
 */
package webview;

import hashing.HashCombiner;
public final class WebViewErrorState implements DateRangeState {
    public final boolean hasConnectivity;
    public final Integer errorCode;
    public final String errorDescription;

    public WebViewErrorState(boolean z, Integer num, String str) {
        this.hasConnectivity = z;
        this.errorCode = num;
        this.errorDescription = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewErrorState)) {
            return false;
        }
        WebViewErrorState webViewErrorState = (WebViewErrorState) obj;
        if (this.hasConnectivity != webViewErrorState.hasConnectivity) {
            return false;
        }
        return dl.b_2.e(this.errorCode, webViewErrorState.errorCode) && dl.b_2.e(this.errorDescription, webViewErrorState.errorDescription);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with a multiplier of 31, and null counts as 0. For example, true
        // with a null code and null description gives (1*31 + 0)*31 + 0 = 961.
        int hashCode = (this.hasConnectivity ? 1 : 0) * 31;
        Integer num = this.errorCode;
        int iHashCode = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.errorDescription;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Error(hasConnectivity=");
        sb2.append(this.hasConnectivity);
        sb2.append(", errorCode=");
        sb2.append(this.errorCode);
        sb2.append(", errorDescription=");
        return HashCombiner.p(sb2, this.errorDescription, ")");
    }
}
