package ag.sportradar.mobile.widgets.us.data.model

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Small shared helpers the app's value classes and composables call: text joins for log lines and
 * toString, hash steps for hashCode (result = (result + hash of the value) * multiplier, the fold
 * Kotlin data classes use), String.format over an argument array, and the group calls that close or
 * open a Compose layout.
 */
@Suppress("ClassName")
object a_2 {

    // ---- text ----

    /** prefix followed by value, e.g. f("SHA", 256) is "SHA256". */
    @JvmStatic
    fun f(prefix: String, value: Int): String = prefix + value

    /** prefix followed by value's text ("null" for null). */
    @JvmStatic
    fun k(prefix: String, value: Any?): String = prefix + value

    /** prefix, value and suffix joined. */
    @JvmStatic
    fun g(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    /** Four parts joined in order. */
    @JvmStatic
    fun h(first: String, second: Any?, third: String, fourth: Any?): String = first + second + third + fourth

    /** Four parts joined in order. */
    @JvmStatic
    fun m(first: String, second: Any?, third: String, fourth: Any?): String = first + second + third + fourth

    /** A builder holding the five parts in order, for the caller to go on appending. */
    @JvmStatic
    fun t(first: String, second: Any?, third: String, fourth: Any?, fifth: String): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    /** Appends the four parts to builder and returns its text. */
    @JvmStatic
    fun q(builder: StringBuilder, first: Any?, second: String, third: Any?, fourth: String): String =
        builder.append(first).append(second).append(third).append(fourth).toString()

    /**
     * String.format(format, the first count arguments of args). message names the call for the
     * null check of the result.
     */
    @JvmStatic
    fun s(args: Array<Any?>, count: Int, format: String, message: String): String =
        checkNotNull(String.format(format, *args.copyOf(count))) { message }

    // ---- hash steps ----

    /** (result + value.hashCode()) * multiplier. */
    @JvmStatic
    fun c(value: Any?, result: Int, multiplier: Int): Int = (result + (value?.hashCode() ?: 0)) * multiplier

    /** The same step for a Compose colour held as its packed Long value. */
    @JvmStatic
    fun b(color: Long, result: Int, multiplier: Int): Int = (result + color.hashCode()) * multiplier

    // ---- colours ----

    /** Black at the given alpha, e.g. a sheet's scrim. */
    @JvmStatic
    fun d(alpha: Float): Color = Color.Black.copy(alpha = alpha)

    // ---- Compose groups ----

    /**
     * Closes a layout: one end per flag (endNode for true, endReplaceableGroup for false), then the
     * function's restart group, whose scope is returned (null when nothing was read).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> x(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): T {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
        return composer.endRestartGroup() as T
    }

    /**
     * Materializes the node's modifier (content(updater, composer, changed)) and starts the
     * content's two groups, key then nextKey.
     */
    @JvmStatic
    fun y(changed: Int, content: Any, updater: Any?, composer: Composer, key: Int, nextKey: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Composer, Int) -> Unit).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
        composer.startReplaceableGroup(nextKey)
    }
}
