/*
 * Refreshes the state of the device found by serial; a null device or a null state skips the call.
 */
package app.mywatch

import com.fenbetia.chronosnba.presentation.feature.mywatch.MyWatchViewModel

internal suspend fun refreshWatchCoroutine(viewModel: MyWatchViewModel) {
    viewModel.findWatchBySerial()?.let { device -> device.getDeviceState()?.refresh() }
}
