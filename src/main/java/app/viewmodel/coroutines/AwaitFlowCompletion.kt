package app.viewmodel.coroutines

import app.data.ConnectedSetting
import kotlinx.coroutines.flow.first

/**
 * Waits for a [ConnectedSetting] to emit something.
 *
 * @return First emission of this [ConnectedSetting].
 */
suspend fun ConnectedSetting.AwaitFlowCompletion(): Any? = observe().first()
