/*
 * Saves a user's personal data as new settings for the given device session.
 */
package app.sync

import app.alarm2.UserPersonalData
import app.device.DeviceSession as Account

private suspend fun PersonalDataRepository.syncProfile(account: Account, data: UserPersonalData) {
    saveNewSettings(account, data)
}
