package app.sync

/**
 * Passes the account's serial number to getMagneticDeclination and returns its result.
 */
internal suspend fun CompassRepository.lookupSerialNumber(account: Account) = getMagneticDeclination(account.serialNumber)
