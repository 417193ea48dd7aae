package app.sync7

import app.device.DeviceSession
import app.watch.FontConfig
import app.watch.FontFile
import app.watch.FontFileSource
import dailysteps.repository.StepsStateSource
import kotlinx.coroutines.flow.StateFlow

// The font model (FontConfig, FontFile) and the watch's transfer state under the names the font
// use cases read them by.

/** The version of the font loaded on the watch. */
val FontConfig.version: Int
    get() = variant

/** True when the watch holds a downloaded font (anything but the built-in default). */
val FontConfig.hasFont: Boolean
    get() = requiresDownload

/** Whether this font file is the one uploaded to (selected for) its watch. */
var FontFile.uploaded: Boolean
    get() = isUploaded
    set(value) {
        isUploaded = value
    }

/** The serial number of the watch this font file belongs to; empty for a source of no watch. */
fun FontFileSource.getSerialNumber(): String = (this as? FontFile)?.watchSN ?: ""

/** The watch's blob-transfer state source. */
fun DeviceSession.getConnection(): StepsStateSource = timeConfig

/** The state of the running blob transfer. */
fun StepsStateSource.getState(): StateFlow<*> = currentState()
