package app.viewmodel.coroutines

import app.data.ConnectedSetting
import app.zip.TimedValue
import kotlinx.coroutines.flow.first

/**
 * Waits for a [ConnectedSetting] to emit a [TimedValue].
 *
 * @return The time of the first [TimedValue] emitted by this [ConnectedSetting].
 */
suspend fun ConnectedSetting.AwaitFlowLong(): Long = (observe().first() as TimedValue<*>).timeMillis
