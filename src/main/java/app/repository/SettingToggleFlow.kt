package app.repository

import app.userdata.SettingEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An on/off setting of a watch as a Boolean: true when its stored value is ON (or true); false while it
 * is missing. [mode] names the setting for the screen (1: eco mode, 2: automatic sleep).
 */
class SettingToggleFlow(
    private val source: Flow<SettingEntity?>,
    mode: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { setting ->
            val value = setting?.valueCouchDb?.toString() ?: setting?.value
            collector.emit(value.equals("true", true) || value.equals("ON", true))
        }
    }
}
