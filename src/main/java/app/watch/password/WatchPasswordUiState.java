/*
 * Holds the watch-password screen's UI state, a single enabled flag, with equality, hash and
 * string form all based on that flag.
 */
package app.watch.password;

public final class WatchPasswordUiState {
    public final boolean isPasswordEnabled;

    public WatchPasswordUiState(boolean z) {
        this.isPasswordEnabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WatchPasswordUiState) {
            return this.isPasswordEnabled == ((WatchPasswordUiState) obj).isPasswordEnabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false; the next line maps any nonzero value to 1, which
        // leaves these two results unchanged.
        int i = this.isPasswordEnabled ? 1 : 0;
        return i != 0 ? 1 : i;
    }

    @Override
    public final String toString() {
        return "WatchPasswordUiState(isPasswordEnabled=" + this.isPasswordEnabled + ")";
    }
}
