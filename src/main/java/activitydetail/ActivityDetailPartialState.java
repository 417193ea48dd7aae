package activitydetail;

import hashing.HashCombiner;
/**
 * Loading and error flags for the map and waypoints parts of the screen.
 */
public final class ActivityDetailPartialState {
    public final boolean mapLoading;
    public final boolean waypointsLoading;
    public final boolean unknownError;

    public ActivityDetailPartialState(boolean mapLoading, boolean waypointsLoading, boolean unknownError) {
        this.mapLoading = mapLoading;
        this.waypointsLoading = waypointsLoading;
        this.unknownError = unknownError;
    }

    /**
     * Each bit of n marks a field to keep from the source: bit 1 mapLoading, bit 2
     * waypointsLoading, bit 4 unknownError. Example: n = 5 keeps mapLoading and unknownError and
     * uses the given waypointsLoading.
     */
    public static ActivityDetailPartialState copy$default(ActivityDetailPartialState activityDetailPartialState, boolean mapLoading, boolean waypointsLoading, boolean unknownError, int n) {
        if ((n & 1) != 0) {
            mapLoading = activityDetailPartialState.mapLoading;
        }
        if ((n & 2) != 0) {
            waypointsLoading = activityDetailPartialState.waypointsLoading;
        }
        if ((n & 4) != 0) {
            unknownError = activityDetailPartialState.unknownError;
        }
        return new ActivityDetailPartialState(mapLoading, waypointsLoading, unknownError);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityDetailPartialState)) {
            return false;
        }
        ActivityDetailPartialState activityDetailPartialState = (ActivityDetailPartialState)other;
        return this.mapLoading != activityDetailPartialState.mapLoading ? false : (this.waypointsLoading != activityDetailPartialState.waypointsLoading ? false : this.unknownError == activityDetailPartialState.unknownError);
    }

    public int hashCode() {
        // Each flag counts as 1 or 0. All three true gives (1*31 + 1)*31 + 1 = 993.
        return (this.unknownError ? 1 : 0) + ((this.waypointsLoading ? 1 : 0) + (this.mapLoading ? 1 : 0) * 0x1F) * 0x1F;
    }

    public String toString() {
        return HashCombiner.appendBoolean(new StringBuilder("ActivityDetailPartialState(mapLoading=").append(this.mapLoading)
                .append(", waypointsLoading=").append(this.waypointsLoading).append(", unknownError="), this.unknownError, ")");
    }
}
