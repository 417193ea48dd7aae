/*
 * Singleton "no error" state. Every instance of ErrorStateNone equals every other, so hashCode
 * returns one fixed constant and toString returns a fixed label.
 */
package webview;

public final class ErrorStateNone implements DateRangeState {
    /**
     * The shared instance that WebViewViewModel uses as the starting error state.
     */
    public static final ErrorStateNone NONE = new ErrorStateNone();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ErrorStateNone;
    }

    @Override
    public final int hashCode() {
        return 1593138305;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
