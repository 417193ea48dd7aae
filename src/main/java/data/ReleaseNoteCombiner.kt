package data

import app.sync7.ReleaseNoteProvider
import app.watch.ReleaseNoteModel
import kotlin.coroutines.Continuation

/**
 * Combines the two "should display" flags of the release notes (application, then firmware) into
 * the note to show: the application's when its flag is set, else the firmware's when its flag is
 * set, else none. [variant] 0 is the only combination the release-note screen asks for.
 */
class ReleaseNoteCombiner(
    private val repository: ReleaseNoteProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (Any?, Any?) -> ReleaseNoteModel? {

    override suspend fun invoke(showApplicationNote: Any?, showFirmwareNote: Any?): ReleaseNoteModel? = when {
        showApplicationNote == true -> repository.loadApplicationReleaseNote()
        showFirmwareNote == true -> repository.loadFirmwareReleaseNote()
        else -> null
    }
}
