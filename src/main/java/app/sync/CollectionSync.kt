package app.sync

import app.zip.TimedValue

/**
 * Forwards the timed value unchanged, including a null value, for upload.
 */
suspend fun syncUiVibrationMode(collectionId: String, syncAndroidUi: TimedValue<SyncAndroidUi?>) {
        uploadCollectionValue(collectionId, syncAndroidUi)
    }
