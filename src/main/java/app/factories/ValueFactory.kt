/*
 * Builds a value chosen by an integer type each time it is invoked with no arguments: holders,
 * lists, maps, a closed byte channel, a logger, an entry store, null, an allocation id or a
 * serialization descriptor. The companion holds preset instances for types 0 to 9 and 11 to 15,
 * and type 10 has no preset. `invoke` switches on `factoryType`, and for map and descriptor types
 * it hands off to `createMap` or `serialDescriptor`, which switch on the same field again. Any
 * type outside 0 to 15 falls through to `serialDescriptor`, whose default is the `VerifyRequest`
 * descriptor.
 */
package app.factories

import allocation.AllocationId
import entries.EntryStore
import app.bridge.ValueHolder
import kotlin.jvm.internal.Lambda
import kotlin.text.CharDirectionality
import kotlinx.serialization.descriptors.SerialDescriptor
import org.slf4j.LoggerFactory as LoggerRegistry
import org.slf4j.helpers.Util.ClassContextSecurityManager as CallerContextManager
import org.slf4j.helpers.Util as LogUtil
import models.HttpErrorRequest
import models.HttpInfoRequest
import models.HttpRequestBase
import models.HttpStatusRequest
import models.VerifyRequest
import kotlin.collections.mapCapacity
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Handles various value creation based on context.
 */
class ValueFactory(@JvmField val factoryType: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each preset fixes one type value, so callers can share it and still get a new object on
     * every call, except where a branch returns an existing object such as a descriptor.
     */
    companion object {
        @JvmField val FACTORY_0 = ValueFactory(0)
        @JvmField val FACTORY_1 = ValueFactory(1)
        @JvmField val FACTORY_2 = ValueFactory(2)
        @JvmField val FACTORY_3 = ValueFactory(3)
        @JvmField val FACTORY_4 = ValueFactory(4)
        @JvmField val FACTORY_5 = ValueFactory(5)
        @JvmField val FACTORY_6 = ValueFactory(6)
        @JvmField val FACTORY_7 = ValueFactory(7)
        @JvmField val FACTORY_8 = ValueFactory(8)
        @JvmField val FACTORY_9 = ValueFactory(9)
        @JvmField val FACTORY_11 = ValueFactory(11)
        @JvmField val FACTORY_12 = ValueFactory(12)
        @JvmField val FACTORY_13 = ValueFactory(13)
        @JvmField val FACTORY_14 = ValueFactory(14)
        @JvmField val FACTORY_15 = ValueFactory(15)
    }

    /**
     * Invoke the factory to create a value.
     * Behavior depends entirely on factoryType.
     *
     * @return Created value based on factory type
     */
    override fun invoke(): Any? {
        // Pairs of types share a result: 0 and 1 both give a holder, 3 and 4 both give a list, and
        // 2 and 8 both go through `createMap` but take different branches there.
        return when (factoryType) {
            0 -> ValueHolder()
            1 -> ValueHolder()
            2 -> createMap()
            3 -> ArrayList<Any?>()
            4 -> ArrayList<Any?>()
            5 -> {
                // The channel is closed right after it is created with no cause, so a reader sees
                // a channel that has already finished.
                val channel = io.ktor.utils.io.ByteChannel(false)
                channel.close(null)
                channel
            }
            6 -> {
                val initializationState = LoggerRegistry.initializationState
                // The logger is named after the adapter class rather than after this factory.
                val logger = LoggerRegistry.loggerFor(io.ktor.utils.io.jvm.javaio.BlockingAdapterAccess.ADAPTER.name)
                // Warns when the logger name differs from the class that requested it
                if (LoggerRegistry.detectNameMismatch) {
                    // The security manager is created lazily and only once; the attempted flag is
                    // set even when the constructor throws `SecurityException`, so later calls get
                    // null without trying again.
                    var manager = LogUtil.securityManager
                    if (manager == null) {
                        if (LogUtil.securityManagerCreationAttempted) {
                            manager = null
                        } else {
                            manager = null
                            try {
                                manager = CallerContextManager()
                            } catch (e: SecurityException) {
                            }
                            LogUtil.securityManager = manager
                            LogUtil.securityManagerCreationAttempted = true
                        }
                    }
                    var callerClass: Class<*>? = null
                    if (manager != null) {
                        // The class context lists the classes on the current call stack, innermost
                        // first.
                        val classContext = manager.getClassContext()
                        val name = ValueFactory::class.java.name
                        var i = 0
                        // Finds the first frame belonging to this factory, which is the caller
                        // being checked.
                        while (i < classContext.size && name != classContext[i].name) {
                            i++
                        }
                        // Throws when this factory is not on the stack.
                        if (i >= classContext.size) {
                            throw IllegalStateException("Failed to find the calling class in the stack; this should not happen")
                        }
                        // The first stack frame that matches this factory's class becomes the
                        // class to compare with the logger's name.
                        callerClass = classContext[i]
                    }
                    // A mismatch is reported only when the found class is neither the adapter
                    // class nor one of its supertypes.
                    if (callerClass != null && !callerClass.isAssignableFrom(io.ktor.utils.io.jvm.javaio.BlockingAdapterAccess.ADAPTER)) {
                        LogUtil.report(
                            String.format(
                                "Detected logger name mismatch. Given name: \"%s\"; computed name: \"%s\".",
                                logger.name, callerClass.name
                            )
                        )
                        LogUtil.report("See http://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                // The logger is returned whether or not a mismatch was reported.
                logger
            }
            7 -> EntryStore()
            8 -> createMap()
            9 -> null
            10 -> AllocationId()
            11 -> serialDescriptor()
            12 -> serialDescriptor()
            13 -> serialDescriptor()
            14 -> serialDescriptor()
            15 -> serialDescriptor()
            else -> serialDescriptor()
        }
    }

    /**
     * Type 2 gets an empty insertion-ordered map. Every other type builds a lookup from
     * directionality number to `CharDirectionality` entry.
     */
    fun createMap(): Map<*, *> {
        return when (factoryType) {
            2 -> LinkedHashMap<Any?, Any?>()
            else -> {
                // Maps each directionality by its numeric value
                val directionalities = CharDirectionality.values()
                val capacity = mapCapacity(directionalities.size)
                // The initial capacity is never below 16. For example, 10 entries give a
                // `mapCapacity` of 14, which is raised to 16.
                val map = LinkedHashMap<Int, CharDirectionality>(if (capacity < 16) 16 else capacity)
                for (directionality in directionalities) {
                    // Entries are keyed by their numeric value, so if two entries shared a value,
                    // the later one would replace the earlier.
                    map[directionality.value] = directionality
                }
                map
            }
        }
    }

    /**
     * Types 11 to 14 each return their own request descriptor. Type 15 and every other value
     * return the `VerifyRequest` descriptor.
     */
    fun serialDescriptor(): SerialDescriptor {
        return when (factoryType) {
            11 -> HttpStatusRequest.descriptor
            12 -> HttpErrorRequest.descriptor
            13 -> HttpInfoRequest.descriptor
            14 -> HttpRequestBase.descriptor
            else -> VerifyRequest.descriptor
        }
    }
}
