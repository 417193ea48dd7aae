/*
 * Forwards each setting row downstream as transform applied to the row's string value.
 */
package app.sync

import app.userdata.SettingEntity
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector<T>(
    private val downstream: FlowCollector<T?>,
    private val transform: (String) -> T,
    private val kind: Int,
) : FlowCollector<SettingEntity?> {

    override suspend fun emit(value: SettingEntity?) {
        downstream.emit(
            when (kind) {
                // A null row goes downstream as null, and transform is not called.
                0 -> value?.let { transform(it.value) }
                else -> value?.let { transform(it.value) }
            }
        )
    }
}
