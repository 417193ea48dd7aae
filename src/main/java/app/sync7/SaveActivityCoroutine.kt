/*
 * Extension on DeviceSessionService that passes the activity straight to processTransfer.
 */
package app.sync7

import app.sync7.AlleTroUseCase

internal suspend fun DeviceSessionService.saveActivity(activity: AlleTroUseCase) {
    processTransfer(activity)
}
