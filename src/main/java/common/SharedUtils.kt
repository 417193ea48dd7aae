// Small shared helpers: string concatenation and the result of a watch feature that isn't available.
package common

object SharedUtils {

    /** The texts of [parts] one after another, as string concatenation writes them (null as "null"). */
    @JvmStatic
    fun concat(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) builder.append(part)
        return builder.toString()
    }

    /**
     * The failed result of a feature the watch doesn't offer (on its protocol, or while it is not
     * connected): nothing is sent to the watch.
     */
    @JvmStatic
    fun <T> unavailableResult(): Result<T> =
        Result.failure(UnsupportedOperationException("Feature not available on this watch"))
}
