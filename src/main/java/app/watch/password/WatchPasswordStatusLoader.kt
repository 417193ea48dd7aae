/*
 * Follows one watch's stored password status by observing its WATCH_PASSWORD_STATUS setting, keyed
 * by serial number, through IndexedFlowCollector with PasswordStatusParser.PARSER.
 */
package app.watch.password

import app.device.DeviceSession
import app.sync.IndexedFlowCollector
import app.sync.PasswordStatusParser
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordViewModel
import app.compose.text.f1_2

// Coroutine pro sledování uloženého stavu hesla hodinek
class WatchPasswordStatusLoader(private val model: WatchPasswordViewModel, private val watch: DeviceSession) {

    /**
     * PasswordStatusCollector gets kind 0 here, while WatchPasswordWatchObserver feeds the same
     * class with kind 1 from the watch's file storage.
     */
    suspend fun load() {
        // Flow stavu hesla z uložených nastavení hodinek
        f1_2.O(IndexedFlowCollector(model.watchPasswordRepository.settingsRepository.observeSetting(watch.serialNumber, SettingKey.WATCH_PASSWORD_STATUS), PasswordStatusParser.PARSER, 1)).collect(
            PasswordStatusCollector(model, 0)
        )
    }
}
