/*
 * Looks up magnetic declination by the session's serial number.
 */
package app.sync

import app.device.DeviceSession as Account

internal suspend fun CompassRepository.lookupSerialNumber(account: Account) = getMagneticDeclination(account.serialNumber)
