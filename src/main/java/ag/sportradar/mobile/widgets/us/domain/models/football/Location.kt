/*
 * Mirrors NFLLocation's alias and yardline in a domain model.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLLocation

data class Location(
    var alias: String? = null,
    var yardline: Int? = null,
) {
    companion object {
        /**
         * Returns null for a null input, so a missing location differs from one whose fields are
         * null.
         */
        internal fun from(location: NFLLocation?): Location? {
            if (location === null) {
                return null
            }
            return Location(
                alias = location.alias,
                yardline = location.yardline
            )
        }
    }
}
