package app.sync

import app.userdata.SettingEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stored setting observed as the app's value: each emission of [flow] maps the setting's stored
 * name through [mapStringToEnum] (e.g. DateFormat::valueOf); a setting not stored emits null.
 * With a [selector], the app's SettingsValueMapper maps it instead (3 date format, 4 first day of
 * week, 5 time format), a setting not stored giving the default the load functions give.
 */
class SettingFlowMapper<T>(
    private val flow: Flow<SettingEntity?>,
    private val mapStringToEnum: (String) -> T,
    private val selector: Int? = null,
) : Flow<T?> {

    override suspend fun collect(collector: FlowCollector<T?>) {
        @Suppress("UNCHECKED_CAST")
        if (selector != null) return flow.collect(SettingsValueMapper(collector as FlowCollector<Any?>, selector))
        flow.collect { setting -> collector.emit(setting?.value?.let(mapStringToEnum)) }
    }
}
