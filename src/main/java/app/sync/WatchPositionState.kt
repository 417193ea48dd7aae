package app.sync

import app.device.DeviceSession
import app.sync.WatchInformationRepository
import app.watch.LocationData
import app.watch.LocationSpeedData
import app.watch.WatchLocationIntervalDelay
import com.fenbetia.chronosnba.domain.model.enumeration.PositionStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WatchPositionState(
    private val watchInformationRepository: WatchInformationRepository
) {

    private val _watchIds: MutableStateFlow<List<WatchLocationIntervalDelay>> =
        MutableStateFlow(emptyList())

    val watchIdsFlow: StateFlow<List<WatchLocationIntervalDelay>> =
        _watchIds.asStateFlow()

    private val positions: MutableStateFlow<List<WatchLocationIntervalDelay>> =
        MutableStateFlow(emptyList())

    val positionsFlow: StateFlow<List<WatchLocationIntervalDelay>> =
        positions.asStateFlow()

    /** The watches asking for the phone's raw location with speed, each with its interval. */
    val watchLocationIntervalDelays: MutableStateFlow<List<WatchLocationIntervalDelay>> get() = positions

    val positionStatus: MutableStateFlow<PositionStatus> =
        MutableStateFlow(PositionStatus.INVALID_NO_FIX)

    val positionStatusFlow: StateFlow<PositionStatus> =
        positionStatus.asStateFlow()

    /**
     * This flow is mutable and public, so any holder can set it. It is separate from
     * positionStatusFlow.
     */
    val statusFlow: MutableStateFlow<PositionStatus> =
        MutableStateFlow(PositionStatus.INVALID_NO_FIX)

    /** [positionStatus], under the name the location service sets it by. */
    val positionFlow: MutableStateFlow<PositionStatus>
        get() = positionStatus

    /** The altitude collection's status ([statusFlow]), which the location service sets. */
    val altitudeFlow: MutableStateFlow<PositionStatus>
        get() = statusFlow

    /**
     * Set to true to ask the location service to (re)start tracking every listed watch; the
     * service sets it back to false once it has done so.
     */
    val mutableScanStates: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val scanStates: StateFlow<Boolean> = mutableScanStates.asStateFlow()

    /** [mutableScanStates], under the name the main screen sets it by once location is allowed. */
    val locationPermissionGranted: MutableStateFlow<Boolean> get() = mutableScanStates

    /** The watches asking for the phone's position ([watchIdsFlow]). */
    val entries: StateFlow<List<WatchLocationIntervalDelay>> get() = watchIdsFlow

    private val altitudeStatus: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val altitudeStatusFlow: StateFlow<Boolean> = altitudeStatus.asStateFlow()

    private val location: MutableStateFlow<LocationData?> =
        MutableStateFlow(null)

    val locationFlow: StateFlow<LocationData?> =
        location.asStateFlow()

    /**
     * The phone's last position fix from the monitoring service's location listener; null until
     * the first fix and again once the service stops its updates.
     */
    @JvmField
    val lastLocation: MutableStateFlow<android.location.Location?> = MutableStateFlow(null)

    @JvmName("fetchWatchInformation")
    suspend fun fetchWatchInformation(
        watchAccount: DeviceSession,
        notificationData: LocationData,
    ): Result<Unit> {
        // map { } drops the success payload. A failure passes through unchanged.
        return watchAccount.locationChannel.sendLocationData(notificationData).map { }
    }

    @JvmName("fetchWatchPosition")
    suspend fun fetchWatchPosition(
        watchAccount: DeviceSession,
        position: LocationSpeedData
    ): Result<Unit> {
        return watchAccount.locationChannel.sendLocationSpeedData(position).map { }
    }

    // Add an entry for the device, falling back to the device's own interval.

    suspend fun addPositionEntry(
        watchAccount: DeviceSession,
        delay: Int?
    ) {
        // Copy-then-emit gives collectors a new list. There is no duplicate check, so adding the
        // same device twice yields two entries.
        val newList = _watchIds.value.toMutableList()
        val result = WatchLocationIntervalDelay(
            watchAccount,
            delay ?: watchAccount.getLocationIntervalDelay()?.toInt() ?: 0
        )
        newList.add(result)
        _watchIds.emit(newList)
    }

    private fun isSameDelay(
        watchAccount: DeviceSession,
        fetchData: WatchLocationIntervalDelay
    ): Boolean {
        // True when the entry belongs to the same watch (same serial number) as watchAccount.
        return fetchData.appWatch.serialNumber == watchAccount.serialNumber
    }

    suspend fun removeOutdatedEntries(
        watchAccount: DeviceSession,
    ) {
        // StateFlow skips equal values, so if nothing is removed, no new emission reaches
        // collectors.
        val newList = _watchIds
            .value
            .toMutableList()
            .apply {
                removeIf { isSameDelay(watchAccount = watchAccount, fetchData = it) }
            }
        _watchIds.emit(newList)
    }

    suspend fun removeStaleEntries(watchAccount: DeviceSession) {
        // Same rule as removeOutdatedEntries, applied to the positions list instead of the watch
        // ids.
        val newList = positions
            .value
            .toMutableList()
            .apply {
                removeIf { isSameDelay(watchAccount, fetchData = it) }
            }
        positions.emit(newList)
    }
}
