/*
 * Removes every watch the model's watch manager lists by serial number, first the registered
 * watches and then the pending ones.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

internal suspend fun collectSettings(model: DeveloperMenuViewModel) {
    // Each loop walks the list held in the flow's value when that loop starts.
    for (device in model.watchManager.allWatches.value) {
        model.watchManager.removeDevice(device.serialNumber)
    }
    for (device in model.watchManager.pendingWatchesFlow.value) {
        model.watchManager.removeDevice(device.serialNumber)
    }
}
