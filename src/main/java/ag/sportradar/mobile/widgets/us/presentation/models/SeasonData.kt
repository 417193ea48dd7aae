package ag.sportradar.mobile.widgets.us.presentation.models

import ag.sportradar.mobile.widgets.us.data.model.common.Season

data class SeasonData(
    val id: Long,

    val name: String?,

    val year: String?,

    val current: Boolean?,
) {

    companion object {

        /**
         * Copies fields unchanged, nulls included, so a null current stays distinct from false.
         */
        internal fun from(season: Season) =
            with(season) {
                SeasonData(
                    id = id,
                    name = name,
                    year = year,
                    current = current
                )
            }
    }
}
