package ag.sportradar.mobile.widgets.us.viewmodel.standings.common

import ag.sportradar.mobile.widgets.us.Extensions
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsColors
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType
import ag.sportradar.mobile.widgets.us.strings.Language
import ag.sportradar.mobile.widgets.us.strings.format
import kotlin.math.abs

@Suppress("MagicNumber")
abstract class Config {
    abstract val defaultColumns: List<StandingsStatsType>

    /**
     * Utility function to format float values to a specified number
     * of decimal places.
     *
     * @param value The object to format, either a float, or a list whose first item is a float or a string.
     * @param decimals The number of decimal places to display.
     * @param fallback The value to display if [value] is an incorrect type.
     * @param hideZero Determines if a zero value should display [fallback] instead.
     * @return The value formatted to [decimals] decimal places as a [String].
     */
    fun formatDecimals(
        value: Any,
        decimals: Int,
        fallback: String? = null,
        hideZero: Boolean = false
    ): String {
        // A list contributes its first item, either Float or numeric String. A bare value counts
        // only if it is a Float, so a bare String falls back.
        val floatValue = ((value as? List<*>)?.firstOrNull() ?: value as? Float)?.let { number ->
            when (number) {
                is String -> number.toFloatOrNull()
                is Float -> number
                else -> null
            }
        }

        // With hideZero, 0f shows the fallback, or "-" when no fallback is given.
        return floatValue?.takeIf { !hideZero || it != 0f }?.let { floatValue ->
            val string = when (decimals) {
                1 -> Language.translation.format_float_one_dec
                2 -> Language.translation.format_float_two_dec
                3 -> Language.translation.format_float_three_dec
                else -> null
            }

            // Decimals outside 1 to 3 have no format, so the result is the fallback or "-".
            string?.format(floatValue) ?: fallback
        } ?: (fallback ?: "-")
    }

    fun getWinsLosses(value: Any?): String {
        val splitValue = value as? List<*>
        // Any element that is neither Int nor null gives "0-0". A missing or null entry counts as
        // 0, so [7, null] formats wins 7, losses 0.
        return splitValue?.takeIf { values -> values.all { it == null || it is Int } }?.let { keyValues ->
            val wins = keyValues.firstOrNull() as? Int ?: 0
            val losses = keyValues.getOrNull(1) as? Int ?: 0
            Language.translation.win_loss.format(wins, losses)
        } ?: "0-0"
    }

    /** The colour of a signed value, called on the value itself. */
    @JvmName("positiveOrNegativeColorOf")
    fun Any?.getPositiveOrNegativeColor(): String? = getPositiveOrNegativeColor(this)

    fun getPositiveOrNegativeColor(value: Any?): String? {
        // A null value returns null. A zero result gets no colour either.
        val checkedValue = (value as? List<*>)?.firstOrNull() as? Int
            ?: with(Extensions) { (value ?: return null).toInteger() }
        return when {
            checkedValue < 0 -> StandingsColors.MLB_ERROR_2.hex
            checkedValue > 0 -> StandingsColors.MLB_RUN_2.hex
            else -> null
        }
    }

    fun getStreakValue(value: Any?): String {
        val streak = (value as? List<*>)?.firstOrNull() as? Int
        return when {
            // The sign picks the wording and the count is shown unsigned, so -3 becomes a loss
            // streak of 3. Only a list whose first item is an Int counts; anything else shows "0".
            streak is Int && streak < 0 -> Language.translation.standings_streak_loss.format(abs(streak))
            streak is Int && streak > 0 -> Language.translation.standings_streak_win.format(abs(streak))
            else -> "0"
        }
    }
}
