package app.device

import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition
import com.fenbetia.chronosnba.domain.model.WatchType

/**
 * A [firmware.FirmwareVersion] built from named fields, for the Kotlin callers that name them
 * (the Java constructor takes them in this order).
 */
internal fun FirmwareVersion(
    major: Int,
    minor: Int,
    patch: Int,
    versionName: String,
    watchType: WatchType,
    hardware: String,
    watchEdition: FirmwareEdition,
    environment: String,
): firmware.FirmwareVersion =
    firmware.FirmwareVersion(major, minor, patch, versionName, watchType, hardware, watchEdition, environment)
