/*
 * Holds an attribute map whose type depends on a, and computeIfAbsent returns the value already
 * stored under a key or stores and returns the one block produces.
 */
package mm

import java.util.AbstractMap
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

// Mode 1 keeps attributes in a plain HashMap; every other mode uses a ConcurrentHashMap.
class f_2(@JvmField val a: Int) : b_2() {
    @JvmField
    val b: AbstractMap<Any, Any> = if (a != 1) ConcurrentHashMap() else HashMap()

    override fun b(): AbstractMap<Any, Any> = b

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> computeIfAbsent(key: a_2<T>, block: () -> T): T {
        when (a) {
            0 -> {
                val map = b as ConcurrentHashMap<Any, Any>
                map[key]?.let { return it as T }
                // block runs without a lock, so in mode 0 two callers may both run it for one key;
                // putIfAbsent keeps the first stored value and each caller gets that one.
                val result = block()
                return (map.putIfAbsent(key, result) ?: result) as T
            }
            else -> {
                b()[key]?.let { return it as T }
                val result = block()
                return (b().putIfAbsent(key, result) ?: result) as T
            }
        }
    }
}
