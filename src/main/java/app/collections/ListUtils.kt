package app.collections

/**
 * Read-only lists made from arrays, in the arrays' order.
 */
object ListUtils {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> fromArray(elements: Array<out T>): List<T> = elements.toList()
}
