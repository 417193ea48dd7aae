/*
 * Extension on DeviceSessionService that passes the activity unchanged to processTransfer.
 */
package app.sync7

import app.sync7.AlleTroUseCase

internal suspend fun DeviceSessionService.storeActivity(activity: AlleTroUseCase) {
    processTransfer(activity)
}
