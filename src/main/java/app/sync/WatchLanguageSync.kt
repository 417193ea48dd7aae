/*
 * Forwards a language value for one watch session: the value must be a Language, is converted to a
 * string for an analytics log, then synced under the watch's serial number.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.Language
import app.internal.j_2

class WatchLanguageSync(
    private val owner: UserInterfaceSettingsSync,
    private val watch: DeviceSession,
) {
    suspend fun sync(language: TimedValue<*>) {
        val asString: String = j_2.v0(language.value as Language)
        owner.analyticsRepository.logWatchValue(watch, "watch_language", asString)
        owner.syncLanguage(watch.serialNumber, language)
    }
}
