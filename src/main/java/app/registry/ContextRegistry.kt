package app.registry

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holds the coroutine context (dispatcher) the app's repositories were built with, so that code
 * outside them can run its work on the same one. The last registration wins; before any, the
 * empty context is returned.
 */
object ContextRegistry {

    @Volatile
    private var registered: CoroutineContext? = null

    /** Records [context] as the app's work context. */
    @JvmStatic
    fun register(context: CoroutineContext) {
        registered = context
    }

    /** The last context registered, or the empty context when none was. */
    @JvmStatic
    val current: CoroutineContext
        get() = registered ?: EmptyCoroutineContext
}
