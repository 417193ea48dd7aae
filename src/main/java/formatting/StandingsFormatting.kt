package formatting

import java.util.Locale

/** A count as shown in a standings row: the number itself, or "-" when it is unknown. */
fun Int?.formatCount(): String = this?.toString() ?: "-"

/**
 * A win ratio (0..1) as standings show it, with three decimals and no leading zero: 0.65 gives
 * ".650" and 1.0 gives "1.000". "-" when it is unknown.
 */
fun Float?.formatPercentage(): String {
    val value = this ?: return "-"
    val text = String.format(Locale.US, "%.3f", value)
    return if (text.startsWith("0.")) text.substring(1) else text
}

/**
 * Splits a conference or division name into its first word and the rest, for a header that shows
 * them apart: "Eastern Conference" gives ("Eastern", "Conference"), "Atlantic" gives
 * ("Atlantic", ""). A missing name gives two empty strings.
 */
fun String?.toHeaderTitle(): Pair<String, String> {
    val name = this?.trim().orEmpty()
    val space = name.indexOf(' ')
    return if (space < 0) Pair(name, "") else Pair(name.substring(0, space), name.substring(space + 1).trim())
}
