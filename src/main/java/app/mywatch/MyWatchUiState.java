package app.mywatch;

import app.alarm2.WatchState;

/**
 * Equality and hash cover all five fields; hashCode throws if watch or fontView is null.
 */
public final class MyWatchUiState {
    public final boolean devMode;
    public final FontTransferState2 fontView;
    public final boolean isWatchNameValid;
    public final boolean shouldResetWatchName;
    public final WatchState watch;

    public MyWatchUiState(WatchState watch, boolean z, boolean z2, boolean devMode, FontTransferState2 fontView) {
        dl.b_2.m(watch, "watch");
        dl.b_2.m(fontView, "fontView");
        this.watch = watch;
        this.isWatchNameValid = z;
        this.shouldResetWatchName = z2;
        this.devMode = devMode;
        this.fontView = fontView;
    }

    public MyWatchUiState() {
        // Default: empty watch, name counted as valid, no reset, dev mode off, font transfer idle.
        this(new WatchState(null, null, null, null, null, null, null, null, null, 0L, 8191), true, false, false, IdleFontTransferState.INSTANCE);
    }

    // Set bits in i keep the current value instead of the passed argument.
    public static MyWatchUiState copy(MyWatchUiState myWatchUiState, WatchState watchState, boolean z, boolean z2, boolean z3, FontTransferState2 fontTransferState, int i) {
        // Example: i = 0x1E keeps every current field except watch, which takes watchState.
        WatchState watch = (i & 1) != 0 ? myWatchUiState.watch : watchState;
        boolean z4 = (i & 2) != 0 ? myWatchUiState.isWatchNameValid : z;
        boolean z5 = (i & 4) != 0 ? myWatchUiState.shouldResetWatchName : z2;
        // Unlike the other bits, bit 8 overwrites the z3 parameter itself.
        if ((i & 8) != 0) {
            z3 = myWatchUiState.devMode;
        }
        FontTransferState2 fontTransferState2 = (i & 0x10) != 0 ? myWatchUiState.fontView : fontTransferState;
        dl.b_2.m(watch, "watch");
        dl.b_2.m(fontTransferState2, "fontView");
        return new MyWatchUiState(watch, z4, z5, z3, fontTransferState2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyWatchUiState)) {
            return false;
        }
        MyWatchUiState myWatchUiState = (MyWatchUiState) obj;
        if (!dl.b_2.e(this.watch, myWatchUiState.watch)) {
            return false;
        }
        if (this.isWatchNameValid != myWatchUiState.isWatchNameValid) {
            return false;
        }
        if (this.shouldResetWatchName != myWatchUiState.shouldResetWatchName) {
            return false;
        }
        if (this.devMode != myWatchUiState.devMode) {
            return false;
        }
        return dl.b_2.e(this.fontView, myWatchUiState.fontView);
    }

    @Override
    public final int hashCode() {
        // fontView is added last without a multiplier; each earlier field is scaled by 31 for
        // every field after it.
        return this.fontView.hashCode() + (((this.devMode ? 1 : 0) + (((this.shouldResetWatchName ? 1 : 0) + (((this.isWatchNameValid ? 1 : 0) + (this.watch.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyWatchUiState(watch=");
        sb.append(this.watch);
        sb.append(", isWatchNameValid=");
        sb.append(this.isWatchNameValid);
        sb.append(", shouldResetWatchName=");
        sb.append(this.shouldResetWatchName);
        sb.append(", devMode=");
        sb.append(this.devMode);
        sb.append(", fontView=");
        return sb.append(this.fontView).append(")").toString();
    }
}
