package app.watch

/**
 * A copy of the watch row with the named fields replaced (the Java class has no data-class copy;
 * the parameters keep the field names the callers use).
 */
fun WatchInformation.copy(
    userId: Int = this.userId,
    watchSerialNumber: String = this.watchSerialNumber,
    watchName: String = this.watchName,
    firmwareVersion: String = this.firmwareVersion,
    fwSemanticVersion: FirmwareVersion? = this.fwSemanticVersion,
    fwEdition: String? = this.fwEdition,
    isPreferred: Boolean = this.isPreferred,
    batteryLevel: Int = this.batteryLevel,
    type: com.fenbetia.chronosnba.domain.model.WatchType? = this.type,
    macAddress: String? = this.macAddress,
    lastStepSyncDate: org.joda.time.DateTime? = this.lastStepSyncDate,
    lastStepSyncDisplayDate: org.joda.time.DateTime? = this.lastStepSyncDisplayDate,
    phoneFinePositionUpdateInterval: Int = this.phoneFinePositionUpdateInterval,
    lastChronoSyncDate: org.joda.time.DateTime? = this.lastChronoSyncDate,
): WatchInformation = WatchInformation(
    userId, watchSerialNumber, watchName, firmwareVersion, fwSemanticVersion, fwEdition, isPreferred,
    batteryLevel, type, macAddress, lastStepSyncDate, lastStepSyncDisplayDate, phoneFinePositionUpdateInterval,
    lastChronoSyncDate,
)
