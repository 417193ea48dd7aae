package app.location

import app.device3.DeviceSettings
import app.movement.MovementFilterState
import app.watch.LocationSpeedData
import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService

// The location service's filter state and developer settings under the names its collectors use.

/** The developer settings the filters read (the service's sensor policy). */
val LocationProviderForegroundService.developerModeRepository: DeviceSettings
    get() = sensorPolicy

/** The position pipeline of the watches being tracked; null while no watch is tracked. */
val LocationProviderForegroundService.locationFilter: MovementFilterState?
    get() = movementFilter

/** The latest position with speed of each watch, keyed by its serial number (serialNumber2). */
@Suppress("UNCHECKED_CAST")
val LocationCache.cache: MutableMap<String, LocationWithTimeWrapper>
    get() = entries as MutableMap<String, LocationWithTimeWrapper>

/** When the entry was last read to be sent to the watch. */
var LocationWithTimeWrapper.lastReadTime: Long
    get() = lastRequestedTimestamp
    set(value) {
        lastRequestedTimestamp = value
    }

/** When the entry's position was last updated. */
val LocationWithTimeWrapper.lastUpdateTime: Long
    get() = lastUpdatedTimestamp

/** The entry's position with speed. */
val LocationWithTimeWrapper.locationData: LocationSpeedData
    get() = location

/** The altimeter settings the climate zone job updates (the service's preferences). */
val com.fenbetia.chronosnba.services.locationprovider.LocationMonitoringWatchSettingsAutoUpdateService.altimeterRepository: app.sync.AltimeterRepository
    get() = preferences
