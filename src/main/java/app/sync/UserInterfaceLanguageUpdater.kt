/*
 * Applies a user-interface language change through the settings change manager, under a change
 * scope of USER_INTERFACE and LANGUAGE keyed by the language code.
 */
package app.sync

import app.sync.UserInterfaceSettingsSync
import app.zip.TimedValue
import app.sync4.ChangeScope
import app.sync4.SingleScope

class UserInterfaceLanguageUpdater(
    private val settingsSync: UserInterfaceSettingsSync
) {

    public suspend fun onLanguageChanged(
        timedValue: TimedValue,
        languageCode: String,
        useDefaultLanguage: Boolean
    ) {
        val changeScope = ChangeScope(
            "USER_INTERFACE",
            "LANGUAGE",
            SingleScope(languageCode)
        )

        settingsSync.changeManager.applyValue(
            timedValue,
            changeScope,
            if (!useDefaultLanguage) {
                {
                    settingsSync.syncLanguage(
                        languageCode = languageCode
                    )
                }
            } else {
                {
                    null
                }
            },
            {
                settingsSync.saveUserInterfaceSettingsPreferencePair(
                    userInterfaceSettingsPreferencePair = it
                )
            }
        )
    }

}
