/*
 * Reads one field of a widget UI state when called: index 0 returns chronoLog, and any other index
 * returns shouldDisplayNoChronoLogs.
 */
package garvotix

import kotlin.jvm.internal.Lambda

class ValueGetter(
    val owner: ChronosWidgetUIState,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> owner.chronoLog
            else -> owner.shouldDisplayNoChronoLogs
        }
    }
}
