// The app's launcher holder: its coroutine members hand on to kotlinx.coroutines (BuildersKt launch/withContext/runBlocking, awaitClose).
package app.zip

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object CoroutineLauncher {

    /**
     * launch as R8 left it for Java callers: mask bit 1 means context was left out, bit 2 means
     * start was left out (kotlinx.coroutines.BuildersKt.launch$default).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            suspendBlock<Unit>(block),
        )

    /** Kotlin callers handing a lambda with the default mask. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = launch(scope, context, start, block as Any, mask)

    /** Same call as launch(scope, context, start, block, mask), under its merged name. */
    @JvmStatic
    fun D(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** Kotlin callers: launch(scope) { ... } with optional context and start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** Kotlin callers passing a coroutine object rather than a lambda. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: Any,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, suspendBlock<Unit>(block))

    /** launch(scope, block) for a coroutine object. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: Any): Job = scope.launch(block = suspendBlock<Unit>(block))

    /** Blocking start for work already off the main thread: runBlocking(block). */
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        runBlocking(EmptyCoroutineContext, block)
    }

    /** launch in a new scope made of dispatcher. */
    @JvmStatic
    fun launchOn(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(dispatcher).launch(block = block)

    /** launch block in scope. */
    @JvmStatic
    fun runWithScope(scope: CoroutineScope, block: Any): Job = scope.launch(block = suspendBlock<Unit>(block))

    /** withContext as R8 left it for Java callers, with the caller's continuation first. */
    @JvmStatic
    fun withContext(continuation: Continuation<Any?>, context: CoroutineContext, block: Any): Any? {
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, suspendBlock<Any?>(block)) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** Kotlin callers: withContext(dispatcher) { ... }. */
    @JvmStatic
    suspend fun <T> withContext(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(dispatcher, block)

    /** Kotlin callers passing a coroutine object rather than a lambda. */
    @JvmStatic
    suspend fun withContext(dispatcher: CoroutineContext, block: Any): Any? =
        kotlinx.coroutines.withContext(dispatcher, suspendBlock<Any?>(block))

    /** withContext(context, block), its result dropped. */
    @JvmStatic
    suspend fun runInContext(context: CoroutineContext, block: Any) {
        kotlinx.coroutines.withContext(context, suspendBlock<Any?>(block))
    }

    /** ProducerScope.awaitClose(block). */
    @JvmStatic
    suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
        scope.awaitClose(block)
    }

    /**
     * The coroutine body a caller handed over: a suspend lambda taking the scope (Function2), one
     * taking nothing (Function1), or an object whose single suspend member is the body.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> suspendBlock(block: Any): suspend CoroutineScope.() -> T = when (block) {
        is Function2<*, *, *> -> block as suspend CoroutineScope.() -> T
        is Function1<*, *> -> {
            val body = block as suspend () -> T
            { body() }
        }
        else -> { { callSuspendMember(block, this) as T } }
    }

    /** Calls the object's suspend member (last parameter a Continuation), passing the scope when it takes one. */
    private suspend fun callSuspendMember(target: Any, scope: CoroutineScope): Any? {
        val method = suspendMember(target.javaClass)
        val args = if (method.parameterCount == 2) arrayOf<Any?>(scope) else emptyArray()
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            try {
                method.invoke(target, *args, continuation)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }
    }

    /**
     * [value] modulo [modulus], never negative: -1 modulo 7 is 6.
     */
    @JvmStatic
    fun positiveMod(value: Long, modulus: Int): Int = value.mod(modulus)

    /** A read-only list of the elements, in order (kotlin.collections.listOf). */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList().toList()

    /** The array's elements as a read-only list, for Kotlin callers that pass an array. */
    @JvmStatic
    @JvmName("listOfArray")
    fun <T> listOf(elements: Array<out T>): List<T> = elements.toList()

    /** A new list holding the array's elements (kotlin.collections.toList). */
    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = elements.toList()

    /** A list view over the array: writes to either show in the other (kotlin.collections.asList). */
    @JvmStatic
    fun <T> asList(elements: Array<out T>): List<T> = elements.asList()

    /** The index of the list's last element, -1 when it is empty. */
    @JvmStatic
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** Thrown when a counted index passes Int.MAX_VALUE (kotlin.collections.throwIndexOverflow). */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** An ISO date (yyyy-MM-dd) as a java.time.LocalDate, or null when the text does not parse. */
    @JvmStatic
    fun stringToLocalDate(value: String): java.time.LocalDate? =
        try {
            java.time.LocalDate.parse(value.take(10))
        } catch (e: java.time.format.DateTimeParseException) {
            null
        }

    private fun suspendMember(type: Class<*>): Method {
        val candidates = type.methods.filter { m ->
            m.parameterCount in 1..2 &&
                m.parameterTypes.last() == Continuation::class.java &&
                (m.parameterCount == 1 || m.parameterTypes[0].isAssignableFrom(CoroutineScope::class.java)) &&
                m.declaringClass != Any::class.java
        }
        return candidates.firstOrNull { it.name == "invoke" } ?: candidates.singleOrNull()
            ?: throw IllegalArgumentException("No suspend entry point on " + type.name)
    }
}
