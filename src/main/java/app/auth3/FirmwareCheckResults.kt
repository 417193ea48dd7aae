package app.auth3

import firmware.VersionCheckResult

/** The watch's firmware is compatible and the backend offers no newer version. */
object NoFirmware : VersionCheckResult() {
    override fun toString(): String = "NoFirmware"
}

/** The watch's firmware is not compatible and the backend offers no version to update to. */
object NoCompatibleVersion : VersionCheckResult() {
    override fun toString(): String = "IncompatibleAndNoVersion"
}
