package app.connection

import app.alarm2.WatchState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Immutable screen state. equals, hashCode and toString all cover the same six fields.
 */
data class ConnectionUiState(
    @JvmField val listWatch: StateFlow<List<WatchState>>,
    @JvmField val isMoreThanOneWatchBonded: Boolean,
    @JvmField val isWatchListEmpty: Boolean,
    @JvmField val userPictureFilePath: String?,
    @JvmField val shouldShowPermissionsScreens: Boolean,
    @JvmField val connectionFail: MutableStateFlow<Boolean>,
) {
    /** Set while a pairing of a new watch is asked for; the dashboard then starts the pairing. */
    val pairingRequested: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The watch list, under the name the dashboard screen reads. */
    val watchList: StateFlow<List<WatchState>> get() = listWatch

    companion object {
        /**
         * Each set mask bit keeps the current value, and each clear bit takes the argument. Bit 1 is
         * listWatch, 2 bonded, 4 listEmpty, 8 picture path and 16 show-permissions. For example, mask
         * 46 (32+8+4+2) replaces only listWatch and showPermissions.
         */
        @JvmStatic
        fun copy(connectionUiState: ConnectionUiState, newListWatch: StateFlow<List<WatchState>>?, moreThanOneWatchBonded: Boolean, watchListEmpty: Boolean, pictureFilePath: String?, showPermissionsScreens: Boolean, mask: Int): ConnectionUiState =
            ConnectionUiState(
                (if ((mask and 1) != 0) connectionUiState.listWatch else newListWatch)!!,
                if ((mask and 2) != 0) connectionUiState.isMoreThanOneWatchBonded else moreThanOneWatchBonded,
                if ((mask and 4) != 0) connectionUiState.isWatchListEmpty else watchListEmpty,
                if ((mask and 8) != 0) connectionUiState.userPictureFilePath else pictureFilePath,
                if ((mask and 16) != 0) connectionUiState.shouldShowPermissionsScreens else showPermissionsScreens,
                // the connection failure flow is always carried over from the current state
                connectionUiState.connectionFail,
            )
    }
}
