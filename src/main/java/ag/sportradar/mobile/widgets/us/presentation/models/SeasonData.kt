package ag.sportradar.mobile.widgets.us.presentation.models

import ag.sportradar.mobile.widgets.us.data.model.common.Season

data class SeasonData(
    val id: Long,

    val name: String?,

    val year: String?,

    val current: Boolean?,
) {

    /**
     * A season known only by its year (the NFL seasons list): the year serves as its id; the
     * short name matches the name there.
     */
    constructor(name: String?, year: Int, shortName: String?, isCurrentSeason: Boolean) :
        this(year.toLong(), name ?: shortName, year.toString(), isCurrentSeason)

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
