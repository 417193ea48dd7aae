package app.viewmodel.coroutines

import app.firmware.FirmwareDataModel

private val VERSION_NUMBERS = Regex("""(\d+)\.(\d+)\.(\d+)""")

/**
 * The firmware version a version text names: its first "major.minor.patch" numbers (so
 * "7.9.0.252" and a revision ending in "_7.9.0" give 7.9.0), kept with the text as versionName.
 * A text without such numbers gives 0.0.0, older than every release.
 */
fun String.toFirmwareVersion(): FirmwareDataModel {
    val numbers = VERSION_NUMBERS.find(this)?.groupValues?.drop(1)?.map { it.toIntOrNull() ?: 0 }
        ?: listOf(0, 0, 0)
    return FirmwareDataModel(numbers[0], numbers[1], this, "", "", "", numbers[2], "")
}
