@file:JvmName("StoreFlows")

package app.compose.text

import app.data.ConnectedSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * A settings holder of the demo watch (a class whose public fields are ConnectedSetting) as a
 * flow: the holder itself, emitted at once and again each time one of its settings changes. A
 * single setting gives its own changes; a holder without settings is emitted once.
 */
fun <T : Any> T.asMutableFlow(): Flow<T> {
    if (this is ConnectedSetting) return observe().map { this }
    val settings = javaClass.fields
        .filter { ConnectedSetting::class.java.isAssignableFrom(it.type) }
        .mapNotNull { it.get(this) as ConnectedSetting? }
    if (settings.isEmpty()) return flowOf(this)
    return combine(settings.map { it.observe() }) { this }
}

/** [asMutableFlow] under the holder the demo watch's data sources call it through. */
object WatchStoreFlows {
    @JvmStatic
    fun <T : Any> asMutableFlow(holder: T): Flow<T> = holder.asMutableFlow()
}
