/*
 * Sends a timed, possibly null vibration-mode setting to the named collection through
 * uploadCollectionValue.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation

suspend fun UserInterfaceSettingsSync.syncUiVibrationMode(collectionId: String, syncAndroidUi: TimedValue<OffOnWithValidation?>) {
        uploadCollectionValue(collectionId, syncAndroidUi)
    }
