package core

import app.userdata.UserPreferenceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The stored value of each preference row [upstream] emits, null while the preference is unset.
 * [kind] names the mapping; the connection screen reads the favourite watch's serial with 19.
 */
class MappedFlow(private val upstream: Flow<UserPreferenceEntity?>, val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect { preference -> collector.emit(preference?.value) }
    }
}
