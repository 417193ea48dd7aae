// Hands on to kotlin.collections (listOf over an array).
package app.collections

object Lists {
    /** A read-only list of the array's elements, in order (kotlin.collections.listOf). */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.toList()
}
