package app.sync

import app.alarm2.UserPersonalData

/**
 * Passes the account and data unchanged to saveNewSettings.
 */
private suspend fun PersonalDataRepository.syncProfile(account: Account, data: UserPersonalData) {
    saveNewSettings(account, data)
}
