/*
 * Pairs a fake watch device with the overlay bubble view that PairingOverlayManager creates for
 * it; the view starts as null and is assigned once a bubble is added.
 */
package ui.pairing;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.device.FakeWatchDevice;

public final class FakeAppWatchWrapper {
    public final FakeWatchDevice fakeAppWatch;
    public View fakeAppWatchView;

    public FakeAppWatchWrapper(FakeWatchDevice fakeAppWatch) {
        this.fakeAppWatch = fakeAppWatch;
        this.fakeAppWatchView = null;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FakeAppWatchWrapper)) return false;
        FakeAppWatchWrapper that = (FakeAppWatchWrapper) other;
        // Equality and hash include the view, so assigning fakeAppWatchView changes both; a
        // wrapper that has a bubble no longer equals a wrapper for the same device without one.
        return Intrinsics.areEqual(this.fakeAppWatch, that.fakeAppWatch) &&
                Intrinsics.areEqual(this.fakeAppWatchView, that.fakeAppWatchView);
    }

    @Override
    public final int hashCode() {
        int result = this.fakeAppWatch.hashCode();
        result = 31 * result + (this.fakeAppWatchView != null ? this.fakeAppWatchView.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "FakeAppWatchWrapper(fakeAppWatch=" + this.fakeAppWatch + ", fakeAppWatchView=" + this.fakeAppWatchView + ")";
    }
}
