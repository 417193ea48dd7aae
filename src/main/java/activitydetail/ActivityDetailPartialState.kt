/*
 * Three boolean flags of the activity detail screen, with a custom hash and a copy that picks each
 * flag by a bit mask.
 */
package activitydetail

data class ActivityDetailPartialState(
    @JvmField val mapLoading: Boolean,
    @JvmField val waypointsLoading: Boolean,
    @JvmField val unknownError: Boolean,
) {
    /**
     * Each true flag counts as 1: unknownError + (waypointsLoading + mapLoading * 31) * 31, so all
     * three true gives 1 + 32 * 31 = 993.
     */
    override fun hashCode(): Int =
        (if (unknownError) 1 else 0) + ((if (waypointsLoading) 1 else 0) + (if (mapLoading) 1 else 0) * 0x1F) * 0x1F

    companion object {
        /**
         * Bits 1, 2 and 4 of n keep mapLoading, waypointsLoading and unknownError from the source;
         * a clear bit takes the argument.
         */
        @JvmStatic
        fun copy(activityDetailPartialState: ActivityDetailPartialState, mapLoading: Boolean, waypointsLoading: Boolean, unknownError: Boolean, n: Int): ActivityDetailPartialState =
            ActivityDetailPartialState(
                if ((n and 1) != 0) activityDetailPartialState.mapLoading else mapLoading,
                if ((n and 2) != 0) activityDetailPartialState.waypointsLoading else waypointsLoading,
                if ((n and 4) != 0) activityDetailPartialState.unknownError else unknownError,
            )
    }
}
