package sync

import app.releasenote.ReleaseNoteUiState
import app.watch.ReleaseNoteModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of stored values to a screen's state. [mode] 24: each release note to show becomes
 * the release-note screen's state; an emission with no note is skipped, so the state keeps the
 * note last shown.
 */
class SettingFlowMapper(private val flow: Flow<*>, private val mode: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect { value ->
            when (mode) {
                24 -> (value as ReleaseNoteModel?)?.let { collector.emit(ReleaseNoteUiState(it)) }
                else -> collector.emit(value)
            }
        }
    }
}
