package com.fenbetia.chronosnba.presentation.feature.dashboard

import app.watch.WatchFirmwareUpdate

/**
 * A screen the dashboard asks the host to open. DashboardViewModel sends them through its channel
 * (each one reaches one collector), and the host activity's view model handles them.
 */
sealed interface DashboardDestination {

    /** The firmware update of the watch named in [watchFirmwareUpdate], accepted on the dashboard's dialog. */
    data class FirmwareUpdate(val watchFirmwareUpdate: WatchFirmwareUpdate) : DashboardDestination
}
