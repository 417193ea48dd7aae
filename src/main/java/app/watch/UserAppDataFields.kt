package app.watch

import java.util.UUID

/** The record of this install: app version and build, the phone's OS version, id, brand and model. */
fun UserAppData(
    id: Int,
    appInstallId: UUID?,
    gpsVersion: String?,
    gpsSDKVersion: Int?,
    operatingSystem: String?,
    deviceId: String?,
    deviceBrand: String?,
    deviceModel: String?,
    lastLoggedInDate: String?,
    appInstallIdChangeDate: String?,
    // Unused: with a default left to fill, a call by position keeps going to the class's own constructor.
    @Suppress("UNUSED_PARAMETER") byName: Unit = Unit,
): UserAppData = UserAppData(id, appInstallId, gpsVersion, gpsSDKVersion, "Android", operatingSystem, deviceId, deviceBrand,
    deviceModel, lastLoggedInDate, appInstallIdChangeDate)
