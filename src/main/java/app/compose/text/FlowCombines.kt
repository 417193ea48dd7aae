package app.compose.text

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Combines of two, three and four flows whose transform is a suspend function object made
 * elsewhere (a Java SuspendLambda, for example): each hands on to kotlinx.coroutines' combine.
 */
object FlowCombines {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine2(flow: Flow<*>, flow2: Flow<*>, transform: Any): Flow<Any?> {
        val block = transform as suspend (Any?, Any?) -> Any?
        return combine(flow, flow2) { a, b -> block(a, b) }
    }

    /** The same with a plain (not suspending) transform. */
    @JvmStatic
    fun combine2(flow: Flow<*>, flow2: Flow<*>, transform: (Any?, Any?) -> Any?): Flow<Any?> =
        combine(flow, flow2) { a, b -> transform(a, b) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine3(flow: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, transform: Any): Flow<Any?> {
        val block = transform as suspend (Any?, Any?, Any?) -> Any?
        return combine(flow, flow2, flow3) { a, b, c -> block(a, b, c) }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun combine4(flow: Flow<*>, flow2: Flow<*>, flow3: Flow<*>, flow4: Flow<*>, transform: Any): Flow<Any?> {
        val block = transform as suspend (Any?, Any?, Any?, Any?) -> Any?
        return combine(flow, flow2, flow3, flow4) { a, b, c, d -> block(a, b, c, d) }
    }
}
