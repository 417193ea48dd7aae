/*
 * Keeps a watch's language font in step with the font files stored for each watch serial number.
 * It decides whether a font must be sent, starts the transfer and records which stored file the
 * watch holds. Stored files carry an uploaded flag, and the first flagged file counts as the
 * watch's current font; getWatchFontConfig turns it into a FontConfig that the upload checks
 * compare with the language setting, the stored version and the config the watch reports.
 * launchUploadFont flags the chosen file, raises the per-watch upload state and starts the
 * transfer; stopTransfer re-reads the watch's config, reflags the files by the font type it
 * reports and lowers the state.
 */
package app.sync7

import android.content.Context
import app.device.DeviceSession
import com.fenbetia.chronosnba.domain.model.enumeration.WatchTransferType
import com.fenbetia.chronosnba.domain.model.settings.Language
import com.fenbetia.chronosnba.domain.model.settings.LanguageFont
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.sync.FontFileRepository
import app.sync.UserInterfaceSettingsSync
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import oa.withRetry
import app.logging.TogLogger
import app.watch.ChineseFont
import app.watch.DefaultFont
import app.watch.FontConfig
import app.watch.FontFile
import app.watch.FontFileSource
import app.watch.JapaneseFont
import app.sync7.IndexedFlowCollector as UploadFlow
import kotlin.time.Duration.Companion.milliseconds

class SetFontUseCase(
    context: Context,
    private val fontDatabase: FontFileRepository,
    private val userInterfaceRepository: UserInterfaceSettingsSync
) : AlleTroUseCase() {
    /**
     * Directory that each font source is resolved into; the resolved file is what gets compared
     * with the inherited transferFiles entry for a serial number.
     */
    private val cacheDir = context.cacheDir
    // Upload state per watch serial number.
    private val uploadStates = mutableMapOf<String, MutableStateFlow<Boolean>>()

    /**
     * Creates a flow starting at false the first time a serial is seen and returns that same
     * instance afterwards, so a value set here reaches every collector of observeUploadState for
     * that watch.
     */
    private fun getUploadState(watch: DeviceSession): MutableStateFlow<Boolean> =
        uploadStates.getOrPut(watch.getSerialNumber(), defaultValue = { MutableStateFlow(false) })

    /** Suspends until [watch] reports itself connected. */
    private suspend fun awaitConnected(watch: DeviceSession) {
        // Completes on the first emitted value equal to true; a null or false value keeps it
        // waiting.
        watch.isConnectedFlow().first { (it as Boolean?) == true }
    }

    override suspend fun stopTransfer(watch: DeviceSession) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "SetFontUseCase - stopTransfer - beginning",
        )
        // Runs in this order: wait for the link, reflag the stored files from the watch's own
        // config, then clear the upload flag, so the flag only drops once the database reflects
        // what the watch reports.
        awaitConnected(watch)
        updateDbWithWatchConfig(watch)
        getUploadState(watch).value = false
        TogLogger.logDebug(
            TogPrivacy.N,
            "SetFontUseCase - stopTransfer - finished",
        )
    }

    /**
     * Find the downloaded FontFile of [fontType] for the watch type of [watch].
     */
    suspend fun findFont(watch: DeviceSession, fontType: String): FontFile? {
        val watchType = watch.getWatchType().value
        val availableFonts = fontDatabase.getFontFiles(watch.getSerialNumber())
        // A file must match both the requested font type and the watch's product family; with no
        // match the result is null and an error is logged.
        val fontFile = availableFonts.find { it.fontType == fontType && it.productFamily == watchType }
        if (fontFile == null) {
            TogLogger.logError(
                privacy = TogPrivacy.N,
                "Font not found $watchType $fontType"
            )
        }
        return fontFile
    }

    /**
     * Get the font currently selected for [watch].
     */
    private suspend fun getSelectedFontEntry(watch: DeviceSession): FontFile? {
        val availableFonts = fontDatabase.getFontFiles(watch.getSerialNumber())
        // When several files are flagged, the first one in repository order wins; with none
        // flagged the result is null.
        return availableFonts.find { it.uploaded }
    }

    /**
     * Compare the font config from [watch] with the config from the db.
     */
    suspend fun compareWatchFont(
        watch: DeviceSession
    ): Boolean? {
        // Null here, meaning the watch config could not be read, makes the whole comparison null
        // rather than false, so callers can tell "unknown" apart from "different".
        val watchConfig = watch.getFontConfigSource().getConfig().getOrNull()
            ?: return null

        val localFontConfig = getWatchFontConfig(watch)

        val result = watchConfig == localFontConfig
        TogLogger.logDebug(
            TogPrivacy.N,
            "font watch vs Local: $watchConfig == $localFontConfig -> $result"
        )
        return result
    }

    /**
     * Get the font currently used by [watch].
     */
    suspend fun getLanguageFont(watch: DeviceSession): LanguageFont {
        // When no stored file is flagged as uploaded, this falls back to FANG_ZHENG.
        return getLanguageFontOrNull(watch) ?: LanguageFont.FANG_ZHENG
    }

    /**
     * Check if the font of [watch] is already the latest version and matches the selected language.
     * If not, retrieve the font file to upload to the watch.
     */
    suspend fun getFontToUploadIfNeeded(watch: DeviceSession): FontFile? {
        val localConfig = getWatchFontConfig(watch)
        val selectedLanguage = userInterfaceRepository.getLanguage(watch.getSerialNumber()).first()
        // The language only overrides the stored config when the loaded font family differs. For
        // example, with CHINESE selected and a JapaneseFont loaded, the target is
        // FANG_ZHENG_CHINESE; with CHINESE selected and a ChineseFont loaded, the stored config is
        // kept and only its version is checked.
        val config = when {
            selectedLanguage == Language.CHINESE && localConfig.fontLoaded != ChineseFont.instance -> FontConfig.FANG_ZHENG_CHINESE
            selectedLanguage == Language.JAPANESE && localConfig.fontLoaded != JapaneseFont.instance -> FontConfig.IWATA
            else -> localConfig
        }
        TogLogger.logDebug(
            TogPrivacy.N,
            "getFontToUploadIfNeeded language: $selectedLanguage font to upload: $config local: $localConfig"
        )
        val availableFont = findFont(watch, config.fontType)
            ?: run {
                TogLogger.logError(
                    TogPrivacy.N,
                    "getFontToUploadIfNeeded - Unable to find font type ${config.fontType} v${config.version}"
                )
                return null
            }

        // The available file's version is compared with the version of the flagged stored font,
        // not with the target config. For example, "3" against 2 means an upload is needed; a
        // non-numeric version turns into null, which never equals an Int, so it also counts as
        // different.
        val watchVersion = availableFont.fontVersion.toIntOrNull()
        val versionConfigSync = watchVersion != localConfig.version
        // An unreadable watch config is treated as a match, so a failed read alone never triggers
        // an upload.
        val watchConfigMatchLocal = compareWatchFont(watch) ?: true
        TogLogger.logDebug(
            privacy = TogPrivacy.N,
            "getFontToUploadIfNeeded - $watchVersion != ${localConfig.version} = $versionConfigSync watchConfigMatchLocal = $watchConfigMatchLocal"
        )

        if ((!versionConfigSync && watchConfigMatchLocal)) {
            TogLogger.logDebug(
                TogPrivacy.N,
                "getFontToUploadIfNeeded - Font up to date $availableFont"
            )
        } else {
            TogLogger.logDebug(
                TogPrivacy.N,
                "getFontToUploadIfNeeded - Font to upload $availableFont"
            )
            return availableFont
        }
        return null
    }

    fun observeWatchConfig(appWatch: DeviceSession): UploadFlow {
        return UploadFlow(appWatch.getConnection().getState(), this, appWatch, 0)
    }

    /** The font-transfer flag of [appWatch], as the watch list shows it. */
    fun createCollector(appWatch: DeviceSession): UploadFlow = observeUploadState(appWatch)

    /** The language fonts whose files are stored for [watch], each once. */
    fun observeFonts(watch: DeviceSession): kotlinx.coroutines.flow.Flow<List<LanguageFont>> = kotlinx.coroutines.flow.flow {
        // Emits a single snapshot of the repository and then completes. Files that map to the same
        // LanguageFont collapse into one entry.
        emit(fontDatabase.getFontFiles(watch.getSerialNumber()).map { LanguageFont.fromFontType(it.fontType) }.distinct())
    }

    /** The font transfer's state on [appWatch]; READY while no transfer of this use case runs there. */
    fun observeTransferState(appWatch: DeviceSession): UploadFlow =
        UploadFlow(appWatch.getTimeConfig().currentState(), this, appWatch, 0)

    /** The font transfer's progress on [appWatch]; 0 while no transfer of this use case runs there. */
    fun observeTransferProgress(appWatch: DeviceSession): UploadFlow =
        UploadFlow(appWatch.getTimeConfig().stateFlow(), this, appWatch, 1)

    fun observeUploadState(appWatch: DeviceSession): UploadFlow {
        return UploadFlow(getUploadState(appWatch), this, appWatch, 2)
    }

    suspend fun launchUploadFont(
        watch: DeviceSession,
        fontSource: FontFileSource,
    ) {
        val cacheFont = fontSource.resolveFontFile(cacheDir)
        // If the resolved file equals the one already recorded as transferring for this serial,
        // nothing is started again.
        if (cacheFont == transferFiles[watch.getSerialNumber()]) {
            TogLogger.logInfo(
                TogPrivacy.N,
                "SetFontUseCase - launchUploadFont - already in progress $cacheFont",
            )
            return
        }
        TogLogger.logInfo(
            TogPrivacy.N,
            "SetFontUseCase - launchUploadFont - $cacheFont",
        )
        awaitConnected(watch)
        // The chosen file is flagged and the upload state raised before startTransfer runs, so a
        // concurrent uploadFont call sees the flag and skips its sync while the transfer is being
        // set up.
        updateFontSelection(fontSource)
        getUploadState(watch).value = true
        startTransfer(
            watch,
            WatchTransferType.FONT,
            cacheFont,
            fontSource.getBlobType()
        )
    }

    /**
     * Maps the source's font type to the blob category sent to the watch; any font that is neither
     * Japanese nor Chinese is sent as DEFAULT.
     */
    fun FontFileSource.getBlobType(): AlleTroFileTypes {
        val languageFont = LanguageFont.fromFontType(fontType)
        return when {
            languageFont.isJapaneseLanguageFont() -> {
                AlleTroFileTypes.JAPANESE_FONT
            }

            languageFont.isChineseLanguageFont() -> {
                AlleTroFileTypes.CHINESE_FONT
            }

            else -> {
                TogLogger.logDebug(
                    privacy = TogPrivacy.N,
                    "getBlobType - no Japanese/no Chinese font detected, return default font"
                )
                AlleTroFileTypes.DEFAULT
            }
        }
    }

    suspend fun getLanguageFontOrNull(watch: DeviceSession): LanguageFont? {
        return getSelectedFontEntry(watch)?.let { LanguageFont.fromFontType(it.fontType) }
    }

    /**
     * Check if [watch] font should be updated, either if no font installed or if new font.
     */
    suspend fun isFontUploadNeeded(
        fontConfig: FontConfig,
        selectedFont: LanguageFont,
        availableFont: FontFile,
        watch: DeviceSession
    ): Boolean {
        // Five independent reasons are OR-ed together, so any one of them makes the result true.
        // For example, a ChineseFont loaded with a Japanese font selected is enough, whatever the
        // versions are.
        val noFontUploadedYet = !fontConfig.hasFont

        val fontLoaded = fontConfig.fontLoaded
        val changeCurrentWatchFont =
            (fontLoaded is ChineseFont && selectedFont.isJapaneseLanguageFont()) ||
                    (fontLoaded is JapaneseFont && selectedFont.isChineseLanguageFont())

        // True only while some transfer is recorded for this watch and its file differs from the
        // resolved file of the candidate font.
        val transferringDifferentFont =
            transferFiles[watch.getSerialNumber()] != null &&
                    availableFont.resolveFontFile(cacheDir) != transferFiles[watch.getSerialNumber()]

        val availableVersion = availableFont.fontVersion.toIntOrNull()
        // A version difference only counts when the loaded family and the selected family are the
        // same; a family switch is already covered by changeCurrentWatchFont.
        val differentVersions =
            (fontLoaded is ChineseFont && selectedFont.isChineseLanguageFont() && availableVersion != fontConfig.version) ||
                    (fontLoaded is JapaneseFont && selectedFont.isJapaneseLanguageFont() && availableVersion != fontConfig.version)

        // A null comparison (config unreadable) counts as no mismatch, the same way
        // getFontToUploadIfNeeded treats it.
        val watchConfigMissMatch = compareWatchFont(watch).let { compareFonts ->
            if (compareFonts == null) {
                false
            } else {
                !compareFonts
            }
        }

        TogLogger.logDebug(
            TogPrivacy.N,
            "noFontUploadedYet $noFontUploadedYet - changeCurrentWatchFont $changeCurrentWatchFont " +
                    "- transferringDifferentFont $transferringDifferentFont - differentVersions $differentVersions " +
                    "- watchConfigMissMatch $watchConfigMissMatch"
        )

        return noFontUploadedYet || changeCurrentWatchFont || transferringDifferentFont || differentVersions || watchConfigMissMatch
    }

    suspend fun updateFontSelection(fontSource: FontFileSource) {
        // Every stored file for the source's serial gets its flag rewritten: true only for files
        // from the same source, false for all others. The whole list is then written back in one
        // call.
        val availableFont = fontDatabase.getFontFiles(fontSource.getSerialNumber()).map { font ->
            font.uploaded = font.isSameSourceAs(fontSource)
            font
        }
        fontDatabase.replaceFontFiles(availableFont)
    }

    suspend fun uploadFont(
        watch: DeviceSession,
    ) {
        // Skips the database sync while this watch's upload state reports a running transfer, so
        // the selection made by launchUploadFont is not overwritten by the watch's older config.
        if (observeUploadState(watch).first() == true) {
            TogLogger.logDebug(
                privacy = TogPrivacy.N,
                "uploadFont - syncWithWatchIfNotTransferring - Failed"
            )
            return
        }
        TogLogger.logDebug(privacy = TogPrivacy.N, "uploadFont - syncWithWatchIfNotTransferring")
        updateDbWithWatchConfig(watch)
    }

    suspend fun updateDbWithWatchConfig(watch: DeviceSession) {
        (watch.isConnectedFlow().first() as Boolean?)?.takeIf { it } ?: run {
            TogLogger.logDebug(
                privacy = TogPrivacy.N,
                "updateDBWithWatchConfig - Failed - Watch not connected"
            )
            return
        }

        // Load the watch font configuration and mark the matching font as uploaded in the db.
        val config = withRetry(0.milliseconds, 5) {
            watch.getFontConfigSource().getConfig().getOrNull()?.also { updateFonts(watch, it) }
        }
            ?: run {
                TogLogger.logError(
                    TogPrivacy.N,
                    "updateDBWithWatchConfig - Unable to load the configuration"
                )
                null
            } ?: run {
            TogLogger.logDebug(
                privacy = TogPrivacy.N,
                "updateDBWithWatchConfig - Failed - Watch not connected"
            )
            return
        }
    }

    /**
     * Reads the font configuration of [watch] and marks the matching font as uploaded in the db;
     * null when the configuration could not be read.
     */
    @JvmName("syncWatchFont")
    internal suspend fun syncWatchFont(watch: DeviceSession): FontConfig? =
        watch.getFontConfigSource().getConfig().getOrNull()?.also { updateFonts(watch, it) }

    /**
     * Update font availability for [watch] in DB using [fontConfig] delivered by firmware.
     */
    suspend fun updateFonts(watch: DeviceSession, fontConfig: FontConfig) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "SetFontUseCase - updateFonts - FontConfig received Font type ${fontConfig.fontType}, Font version ${fontConfig.version}"
        )
        val availableFont = fontDatabase.getFontFiles(watch.getSerialNumber()).map { font ->
            font.uploaded = font.fontType == fontConfig.fontType
            font
        }
        TogLogger.logDebug(privacy = TogPrivacy.N, "Updating in DB fonts $availableFont")
        fontDatabase.replaceFontFiles(availableFont)
        TogLogger.logDebug(privacy = TogPrivacy.N, "Updating fonts DONE")
    }

    /**
     * Update the font of [watch] if needed according to the font available on the database.
     */
    suspend fun updateWatchFontIfNeeded(watch: DeviceSession) {
        // A null result means the font is current or no matching file exists; both cases end here
        // silently.
        val watchFont = getFontToUploadIfNeeded(watch) ?: return
        TogLogger.logDebug(
            TogPrivacy.N,
            "updateWatchFontIfNeeded - Uploading $watchFont"
        )
        launchUploadFont(watch, watchFont)
    }

    /**
     * Upload the [font] from the db to [watch], if necessary.
     */
    @JvmName("uploadLanguageFont")
    suspend fun uploadLanguageFont(watch: DeviceSession, font: LanguageFont): Result<Unit> {
        // On a watch without font support, the lookup is skipped and the call falls through to the
        // failure result.
        val fontSupported = watch.getWatchType().hasFontSupport(watch.getSettings())
        val watchFont = if (fontSupported) findFont(watch, LanguageFont.fontTypeOf(font)) else null
        if (watchFont != null) {
            val watchCurrentFont = getWatchFontConfig(watch)
            val fontUploadNeeded = isFontUploadNeeded(watchCurrentFont, font, watchFont, watch)
            if (fontUploadNeeded) {
                TogLogger.logDebug(
                    privacy = TogPrivacy.N,
                    "Upload ${font.name} (${font.fontType}) v${watchFont.fontVersion}"
                )
                launchUploadFont(watch, watchFont)
            } else {
                TogLogger.logDebug(privacy = TogPrivacy.N, "Font ${font.name} already loaded")
            }
            // Success covers both a started upload and a font that was already loaded; it does not
            // mean the transfer finished.
            return Result.success(Unit)
        }

        val watchType = watch.getWatchType().value
        TogLogger.logError(TogPrivacy.N, "Failed uploading $font on $watchType")
        return Result.failure(Exception("Failed uploading $font on $watchType"))
    }

    /**
     * Build the font configuration of [watch] from the font marked as uploaded in the db.
     */
    suspend fun getWatchFontConfig(watch: DeviceSession): FontConfig {
        // With no flagged file, the result is a DefaultFont config with version 0. A flagged file
        // whose version is not numeric also gets version 0.
        val selectedFontEntry = getSelectedFontEntry(watch)
            ?: return FontConfig(DefaultFont.instance, 0, "")

        val languageFont = LanguageFont.fromFontType(selectedFontEntry.fontType)
        val selectedFontVersion = selectedFontEntry.fontVersion.toIntOrNull() ?: 0
        // The font family comes from the flagged file's LanguageFont; anything neither Chinese nor
        // Japanese maps to DefaultFont. The file's type string is still passed through as the
        // config's font type.
        val fontType = when {
            languageFont.isChineseLanguageFont() -> {
                ChineseFont.instance
            }

            languageFont.isJapaneseLanguageFont() -> {
                JapaneseFont.instance
            }

            else -> {
                DefaultFont.instance
            }
        }
        return FontConfig(
            fontType,
            selectedFontVersion,
            languageFont.fontType
        )
    }
}
