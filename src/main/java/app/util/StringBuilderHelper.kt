package app.util

import app.userdata.SettingEntity
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData
import com.fenbetia.chronosnba.domain.model.settings.CompassData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mapping variants behind app.device.IndexedFlowWrapper: emitIndexed collects upstream and
 * hands each value, mapped by the variant chosen with index, to the collector.
 *
 * Variants that read a stored setting (upstream emits SettingEntity?, the value as sent to the
 * server in valueCouchDb and as text in value):
 * - 14 step goal: Int, or null when the setting is missing;
 * - 15 goal alert, 16 move alert, 29 connection alert: Boolean, false when missing;
 * - 17 climate-zone update mode, 18 hemisphere, 19 climate zone: the altimeter enums, from their
 *   remote value;
 * - 22 compass update mode: the declination UpdateMode; 23 declination sign, 24 degrees,
 *   25 minutes: Int, 0 when missing;
 * - 28 blacklisted apps: the list of package names, or null when the setting is missing.
 * Every other index hands values on unchanged.
 */
object StringBuilderHelper {

    @JvmStatic
    suspend fun emitIndexed(collector: FlowCollector<Any?>, index: Int, upstream: Flow<*>): Any? {
        upstream.collect { value -> collector.emit(map(index, value)) }
        return Unit
    }

    private fun map(index: Int, value: Any?): Any? = when (index) {
        14 -> intOf(value)
        15, 16, 29 -> booleanOf(value) ?: false
        17 -> AltimeterData.ClimateZone.UpdateMode.fromRemoteValue(intOf(value))
        18 -> AltimeterData.ClimateZone.Hemisphere.fromRemoteValue(intOf(value))
        19 -> AltimeterData.ClimateZone.Zone.fromRemoteValue(intOf(value))
        22 -> CompassData.MagneticDeclinationData.UpdateMode.fromRemoteValue(intOf(value))
        23, 24, 25 -> intOf(value) ?: 0
        28 -> listOf(value)
        else -> value
    }

    /** The setting's raw value: the server's value when there is one, else its text. */
    private fun rawOf(value: Any?): Any? = when (value) {
        is SettingEntity -> value.valueCouchDb ?: value.value
        else -> value
    }

    private fun intOf(value: Any?): Int? = when (val raw = rawOf(value)) {
        null -> null
        is Number -> raw.toInt()
        is Boolean -> if (raw) 1 else 0
        else -> raw.toString().trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
    }

    private fun booleanOf(value: Any?): Boolean? = when (val raw = rawOf(value)) {
        null -> null
        is Boolean -> raw
        is Number -> raw.toInt() != 0
        else -> raw.toString().trim().let { text ->
            when {
                text.equals("true", ignoreCase = true) -> true
                text.equals("false", ignoreCase = true) -> false
                else -> text.toDoubleOrNull()?.let { it != 0.0 }
            }
        }
    }

    /** Package names from a list value, or from its text: "[a, b]", "a,b" or a JSON array. */
    private fun listOf(value: Any?): List<String>? = when (val raw = rawOf(value)) {
        null -> null
        is Collection<*> -> raw.mapNotNull { it?.toString() }
        else -> raw.toString().trim().removePrefix("[").removeSuffix("]")
            .split(',')
            .map { it.trim().removeSurrounding("\"") }
            .filter { it.isNotEmpty() }
    }
}
