/*
 * Loads release notes for the application from a bundled asset, and for the firmware from the
 * first file in a release_note folder under filesDir, then picks the device-language or English
 * entry from a JSON list. Versions of notes that load are written to versionStore's storage as
 * available versions. Read versions come from the caller. Each observe method combines one
 * available/read pair with ReleaseNoteCheck. A developer-mode preference replaces a missing
 * firmware note with mock features.
 */
package app.sync7

import android.content.Context
import app.device3.DeviceSettings
import app.logging.TogLogger
import app.prefs.PreferenceStore
import app.sync3.SecureStorageHolderI
import app.watch.ReleaseNoteModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.fenbetia.chronosnba.data.remote.network.enumeration.ReleaseNote
import com.fenbetia.chronosnba.domain.model.Feature
import com.fenbetia.chronosnba.domain.model.ReleaseNoteFileContent
import com.fenbetia.chronosnba.domain.model.enumeration.ReleaseNoteType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.Flow
import app.compose.text.FlowUtils.combine
import java.io.File
import java.util.Locale

class ReleaseNoteProvider(
    val context: Context,
    val versionStore: SecureStorageHolderI,
    private val developerModeRepository: DeviceSettings,
) {

    // Prefers the device language, then English
    fun pickLocalizedNote(list: List<ReleaseNoteFileContent>?): ReleaseNoteFileContent? =
        list?.firstOrNull { it.lang == Locale.getDefault().language }
            ?: list?.firstOrNull { it.lang == Locale.ENGLISH.language }

    /**
     * Returns null, after logging, only when Gson reports malformed JSON; other exceptions
     * propagate to the caller.
     */
    fun parseReleaseNotes(json: String): List<ReleaseNoteFileContent>? =
        try {
            Gson().fromJson<Any>(json, ReleaseNoteListType().type) as List<ReleaseNoteFileContent>
        } catch (e: JsonSyntaxException) {
            TogLogger.logError(TogPrivacy.N, "Wrong format firmware changelog file $e")
            null
        }

    fun loadApplicationReleaseNote(): ReleaseNoteModel? {
        // Any failure opening or reading the asset returns null before parsing starts.
        val json = try {
            context.assets.open("application_changelog.json").bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            return null
        }
        val note = pickLocalizedNote(parseReleaseNotes(json))
        // A note counts only if it has at least one feature. The version is the fixed string given
        // here, not read from the file.
        return if (note?.features?.isNotEmpty() == true) {
            ReleaseNoteModel(note, ReleaseNoteType.APPLICATION, "7.9.1-solar")
        } else {
            TogLogger.logDebug(TogPrivacy.N, "Stored application release note is null")
            null
        }
    }

    fun loadFirmwareReleaseNote(): ReleaseNoteModel? {
        // Only the first entry from listFiles is read; listFiles gives null when the folder is
        // missing, and its order is not defined.
        val file = File(context.filesDir, "release_note").listFiles()?.firstOrNull()
        // An empty file is skipped. Example: a file named notes_2.14.3.json gives version 2.14.3,
        // while notes.json gives notes.json.
        if (file != null && file.length() != 0L) {
            // Version comes from the file name, or the whole name if it holds none
            val version = Regex("(\\d+)\\.(\\d+)\\.(\\d+)").find(file.name)?.value ?: file.name
            val note = pickLocalizedNote(parseReleaseNotes(file.bufferedReader().use { file.readText() }))
            if (note?.features?.isNotEmpty() == true) {
                return ReleaseNoteModel(note, ReleaseNoteType.FIRMWARE, version)
            }
        }

        // Reached when there is no file, the file is empty, or it has no localized note with
        // features.
        TogLogger.logDebug(TogPrivacy.N, "Stored release note is null")

        // With the FW_RELEASE_NOTES developer flag set, six mock English features at version 7.0.0
        // are returned instead of null.
        if (developerModeRepository.preferences.getBoolean("FW_RELEASE_NOTES", false)) {
            val mockFeatures = listOf(
                Feature("MOCK 1", "mock FW 1 text"),
                Feature("MOCK 2", "mock FW 2 text"),
                Feature("MOCK 3", "mock FW 3 text"),
                Feature("MOCK 4", "mock FW 4 text"),
                Feature("MOCK 5", "mock FW 5 text"),
                Feature("MOCK 6", "mock FW 6 text"),
            )
            return ReleaseNoteModel(ReleaseNoteFileContent("en", mockFeatures), ReleaseNoteType.FIRMWARE, "7.0.0")
        }

        return null
    }

    /**
     * Pairs the cached application available and read versions with a ReleaseNoteCheck built with
     * 0; the firmware variant passes 1.
     */
    fun observeApplicationVersions(): Flow<Any?> = combine(
        PreferenceStore.getCachedValue(versionStore.storage, ReleaseNote.APPLICATION_AVAILABLE_VERSION),
        PreferenceStore.getCachedValue(versionStore.storage, ReleaseNote.APPLICATION_READ_VERSION),
        ReleaseNoteCheck(this, null, 0)
    )

    fun observeFirmwareVersions(): Flow<Any?> = combine(
        PreferenceStore.getCachedValue(versionStore.storage, ReleaseNote.FIRMWARE_AVAILABLE_VERSION),
        PreferenceStore.getCachedValue(versionStore.storage, ReleaseNote.FIRMWARE_READ_VERSION),
        ReleaseNoteCheck(this, null, 1)
    )

    /**
     * Stores a version only when a note with features loads; otherwise the stored value stays as
     * it was.
     */
    fun updateApplicationAvailableVersion() {
        val note = loadApplicationReleaseNote()
        if (note != null) {
            versionStore.storage.putString(ReleaseNote.APPLICATION_AVAILABLE_VERSION, note.version)
        } else {
            TogLogger.logInfo(TogPrivacy.N, "Application release note is not available")
        }
    }

    fun markApplicationVersionRead(currentVersion: String) {
        versionStore.storage.putString(ReleaseNote.APPLICATION_READ_VERSION, currentVersion)
    }

    /**
     * Can store the mock version 7.0.0 when the developer flag supplies mock notes.
     */
    fun updateFirmwareAvailableVersion() {
        val note = loadFirmwareReleaseNote()
        if (note != null) {
            versionStore.storage.putString(ReleaseNote.FIRMWARE_AVAILABLE_VERSION, note.version)
        } else {
            TogLogger.logInfo(TogPrivacy.N, "Firmware release note is not available")
        }
    }
}
