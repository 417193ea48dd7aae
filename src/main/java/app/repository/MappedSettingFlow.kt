package app.repository

import app.sync.PasswordStatusParser
import app.userdata.SettingEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A stored setting's value read through [parser]'s PARSER; a missing setting or value is skipped ([mode] 1: the value's text). */
class MappedSettingFlow(
    private val source: Flow<SettingEntity?>,
    private val parser: PasswordStatusParser,
    mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { setting -> setting?.value?.let { collector.emit(parser.PARSER(it)) } }
    }
}
