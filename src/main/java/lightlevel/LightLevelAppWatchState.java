/*
 * Value holding the active and favourite watch sessions, either of which may be null, with
 * equality, hashing and a text form over both. Both fields are final, so a state never changes
 * after it is built.
 */
package lightlevel;

import app.device.DeviceSession;

import kotlin.jvm.internal.Intrinsics;

public final class LightLevelAppWatchState {
    public final DeviceSession activeWatch;
    public final DeviceSession favoriteWatch;

    public LightLevelAppWatchState(DeviceSession deviceSession, DeviceSession deviceSession2) {
        this.activeWatch = deviceSession;
        this.favoriteWatch = deviceSession2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightLevelAppWatchState)) {
            return false;
        }
        LightLevelAppWatchState lightLevelAppWatchState = (LightLevelAppWatchState) obj;
        // Intrinsics.areEqual treats two null sessions as equal and never calls equals on a null
        // session.
        if (!Intrinsics.areEqual(this.activeWatch, lightLevelAppWatchState.activeWatch)) {
            return false;
        }
        return Intrinsics.areEqual(this.favoriteWatch, lightLevelAppWatchState.favoriteWatch);
    }

    @Override
    public final int hashCode() {
        DeviceSession deviceSession = this.activeWatch;
        int i = 0;
        // A null session adds 0; for example an active hash of 2 and a null favourite give 2 * 31
        // + 0 = 62.
        int hashCode = (deviceSession == null ? 0 : deviceSession.hashCode()) * 31;
        DeviceSession deviceSession2 = this.favoriteWatch;
        if (deviceSession2 != null) {
            i = deviceSession2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "LightLevelAppWatchState(currentActiveWatch=" + this.activeWatch + ", currentFavoriteWatch=" + this.favoriteWatch + ")";
    }
}
