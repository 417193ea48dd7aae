package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.strings.format

/**
 * MatchStatusTranslation
 *
 * Groups the `short` and `long` status texts. When [otCount] is set, it is
 * used as the format argument for both texts.
 *
 * @property short        Short-form status text.
 * @property long         Optional long-form status text; `null` when none
 *                        was provided.
 * @property otCount      Overtime count; `null` leaves the texts unformatted.
 */
data class MatchStatusTranslation(
    private val short: String,
    private val long: String? = null,
    private val otCount: Int? = null
) {
    /** Short-form text, formatted with [otCount] when present. */
    fun getShort(): String =
        otCount?.let { short.format(it) } ?: short

    /** Long-form text formatted with [otCount] when present, or `null` when there is none. */
    fun getLong(): String? =
        otCount?.let { it2 ->
            long?.format(it2)
        } ?: long
}
