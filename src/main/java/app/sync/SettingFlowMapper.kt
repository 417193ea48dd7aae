package app.sync

import app.userdata.SettingEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stored setting observed as the app's value: each emission of [flow] maps the setting's stored
 * name through [mapStringToEnum] (e.g. DateFormat::valueOf); a setting not stored emits null.
 */
class SettingFlowMapper<T>(
    private val flow: Flow<SettingEntity?>,
    private val mapStringToEnum: (String) -> T,
) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        flow.collect { setting -> collector.emit(setting?.value?.let(mapStringToEnum)) }
    }
}
