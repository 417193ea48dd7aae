/*
 * Turns two configuration file reads from the watch into config values. Both methods use
 * Result.map, so a failed read comes back as its own failure and only a successful read is
 * converted.
 */
package app.repository

import app.ble.watchconfig.WatchConfigurationClient
import app.watch.ChineseFont
import app.watch.DefaultFont
import app.watch.FontConfig
import app.watch.GnssConfig
import app.watch.JapaneseFont
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import dailysteps.repository.StepsDeviceSource

class ConfigurationRepository(
    private val configurationFilesWorker: WatchConfigurationClient
) : StepsDeviceSource {

    override suspend fun connectDevice(): Result<GnssConfig> {
        // The version file's header, values and trailer go into GnssConfig in that order.
        return configurationFilesWorker.readFileVersion().map { versionData ->
            GnssConfig(
                versionData.headerValue,
                versionData.values,
                versionData.trailerValue
            )
        }
    }

    override suspend fun disconnectDevice(): Result<FontConfig> {
        return configurationFilesWorker.readFontFileRange().map { fontInfo ->

            if(fontInfo == null){
                 // Missing font info gives the default font with version 0.
                 FontConfig(DefaultFont.instance, 0, "")
            } else {

                val languageFont = LanguageFont.fromFontType(fontInfo.fontName)
                // A version string that is not an integer, such as "1.2", gives 0, while "12"
                // gives 12.
                val fontVersion = fontInfo.fontVersion.toIntOrNull() ?: 0
                (if(languageFont.isChineseLanguageFont()){
                    ChineseFont.instance
                } else if(languageFont.isJapaneseLanguageFont()){
                    JapaneseFont.instance
                } else { DefaultFont.instance }
                        ).let {
                            FontConfig(
                                it,
                                fontVersion,
                                languageFont.fontType
                            )
                        }
            }

        }
    }
}
