package ag.sportradar.mobile.widgets.us.domain.models.football

import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLSituation
import ag.sportradar.mobile.widgets.us.data.model.nfl.Teams

data class Situation(
    var clock: Int? = null,
    val down: Int? = null,
    var location: Location? = null,
    var possession: Teams.NFLTeam? = null,
    val yfd: Int? = null
) {
    companion object {
        /**
         * Returns null for a null input. Otherwise every field is copied across, except location,
         * which goes through Location.from.
         */
        // Java callers (decompiled) name it as the SDK module "shared" mangled it.
        @JvmName("from\$shared_release")
        internal fun from(situation: NFLSituation?) : Situation? {
            return situation?.let {
                Situation(
                    clock = situation.clock,
                    down = situation.down,
                    location = Location.from(situation.location),
                    possession = situation.possession,
                    yfd = situation.yfd
                )
            }
        }
    }
}
