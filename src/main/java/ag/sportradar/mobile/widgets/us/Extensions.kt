package ag.sportradar.mobile.widgets.us

import ag.sportradar.mobile.widgets.us.data.model.common.Season
import ag.sportradar.mobile.widgets.us.strings.format
import java.time.Instant
import java.time.ZoneOffset

/**
 * Stateless helpers; the object is their only instance (Extensions.INSTANCE from Java).
 */
object Extensions {

    /**
     * Only 1, 2 and 3 get "st", "nd" and "rd". The teen cases are handled by the caller.
     */
    private fun getSuffix(i: Int): String = if (i != 1) if (i != 2) if (i != 3) "th" else "rd" else "nd" else "st"

    /**
     * Returns the list typed as List<T> when every element is a T; an element of another type
     * throws IllegalArgumentException.
     */
    internal inline fun <reified T> List<*>.checkItemsAre(): List<T> {
        @Suppress("UNCHECKED_CAST")
        return if (all { it is T }) this as List<T>
        else throw IllegalArgumentException("List contains elements that are not ${T::class.java.simpleName}")
    }

    /**
     * Drops every entry whose key or value is null; for example {a=1, b=null} keeps only a=1. The
     * input map is not changed.
     */
    // Java callers (decompiled) name it as the SDK module "shared" mangled it.
    @JvmName("filterNotNull\$shared_release")
    internal fun <K, V> Map<out K?, V?>.filterNotNull(): Map<K, V> =
        mapNotNull { (key, value) -> if (key == null || value == null) null else key to value }.toMap()

    fun String.formatString(argsList: Array<Any?>): String {
        // The argument array is copied before being passed on as varargs.
        return format(this, *argsList.copyOf())
    }

    internal fun Season.getSeasonYear(): Int {
        // A missing year gives 0.
        val year = year ?: return 0
        // A year without a slash is parsed here, outside the try, so text like "abc" throws
        // NumberFormatException instead of giving 0.
        if (!year.contains("/")) {
            return year.toInt()
        }
        return try {
            val firstYear = year.split("/")[0].toInt()
            // Pivot on the two-digit year. If the current UTC year is 2024, currentShortYear is 24: "23/24"
            // gives 2023, "24/25" gives 2024 and "99/00" gives 1999.
            val currentShortYear = Instant.ofEpochMilli(System.currentTimeMillis()).atOffset(ZoneOffset.UTC).year - 2000
            if (firstYear <= currentShortYear) firstYear + 2000 else firstYear + 1900
        } catch (unused: NumberFormatException) {
            0
        }
    }

    internal fun String.parsePlayerName(): String {
        // "B, A" becomes "A B" with both parts trimmed. Parts after the second are dropped, so "B,
        // A, C" also gives "A B". Input without a comma is returned as is.
        val parts = split(",")
        if (parts.size > 1) {
            return parts[1].trim() + " " + parts[0].trim()
        }
        return this
    }

    fun String.removeStartingZero(i: Int): String {
        // Input that fails this pattern check comes back unchanged.
        if (Regex("(\\d*)\\.?(\\d+)").matches(this)) {
            if (first() != '0') {
                if (indexOf(".") != -1) {
                    val padded = this + "0".repeat(i)
                    return padded.take((i + 1) + indexOf("."))
                }
            } else {
                // A leading '0' is removed before the rest is padded with i zeros and cut.
                val substring = substring(1)
                return (substring + "0".repeat(i)).take(i + 1)
            }
        }
        return this
    }

    /**
     * A Float is returned as is and an Integer is widened. A String goes through toFloatOrNull,
     * and a null result gives 0.0f. Any other type also gives 0.0f.
     */
    internal fun Any.toFloat(): Float =
        (this as? Float) ?: (this as? Int)?.toFloat() ?: (this as? String)?.toFloatOrNull() ?: 0.0f

    /**
     * Tried in order: Integer, then String through toIntOrNull, then Float truncated toward zero
     * (2.9f gives 2, -2.9f gives -2). Anything else, including Long and Double, gives 0.
     */
    internal fun Any.toInteger(): Int =
        (this as? Int) ?: (this as? String)?.toIntOrNull() ?: (this as? Float)?.toInt() ?: 0

    fun translateOrdinal(i: Int): String {
        // The suffix uses the absolute value: 11, 12, 13 and 111 get "th", 21 gets "st", 102 gets
        // "nd" and 0 gets "th".
        val lastTwoDigits = Math.abs(i) % 100
        val lastDigit = Math.abs(i) % 10
        if (lastTwoDigits in 10..19) {
            return "${i}th"
        }
        return "$i${getSuffix(lastDigit)}"
    }
}
