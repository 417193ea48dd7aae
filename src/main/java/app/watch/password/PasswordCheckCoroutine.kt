/*
 * Suspending check that finds the device whose serial number matches the view model's watchId and
 * returns early if there is none. It calls saveGoal only when the first value from observeCalories
 * is true.
 */
package app.watch.password

import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel
import kotlinx.coroutines.flow.first

internal suspend fun checkPassword(model: WatchPasswordViewModel) {
    val device = model.watchManager.devices.value.firstOrNull { it.serialNumber == model.watchId.watchId } ?: return
    val isDisconnected = device.observeCalories().first()
    if (isDisconnected) {
        device.fileStorage.saveGoal()
    }
}
