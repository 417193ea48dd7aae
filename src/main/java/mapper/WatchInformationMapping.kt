package mapper

import com.fenbetia.chronosnba.data.local.database.model.FwSemanticVersionModelKt
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModelKt
import app.watch.WatchInformation as WatchInformationModel
import app.watch2.WatchInformation as WatchInformationEntity

/**
 * A stored WatchInformation row as the app's watch model: the same fields, with the stored
 * firmware version and watch type converted to their domain forms (a missing firmware version
 * stays null).
 */
fun WatchInformationEntity.toDomainModel(): WatchInformationModel =
    WatchInformationModel(
        userId,
        watchSerialNumber,
        watchName,
        fwVersion,
        fwSemanticVersion?.let { FwSemanticVersionModelKt.convert(it) },
        fwEdition,
        isPreferred,
        batteryLevel,
        WatchTypeModelKt.convert(type),
        macAddress,
        lastStepSyncDate,
        lastStepSyncDisplayDate,
        phoneFinePositionUpdateInterval,
        lastChronoSyncDate,
    )
