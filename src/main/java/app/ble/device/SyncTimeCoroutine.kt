/*
 * Sets the watch's date and time from the phone's current calendar, wrapped in a PackedTimestamp.
 */
package app.ble.device

import app.zip.PackedTimestamp
import java.util.Calendar

class SyncTimeCoroutine (private val device: WatchDevice) {
    suspend operator fun invoke() {

          device.dateTimeWorker.setDateTime(PackedTimestamp(Calendar.getInstance()))

        }

  }
