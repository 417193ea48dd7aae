package ag.sportradar.mobile.widgets.us.domain.models.enums

enum class MatchStatus(val statusName: String) {
    Live("live"),
    Result("result"),
    RecentlyEnded("recentlyended"),
    Upcoming("upcoming"),
    Pre("pre"),
    Post("post"),
    Postponed("postponed"),
    Cancelled("cancelled"),
    Abandoned("abandoned"),
    Interrupted("interrupted");

    companion object {
        /**
         * Keys are all lowercase, such as "recentlyended", and are matched case-sensitively.
         */
        private val map: Map<String, MatchStatus> = values().associateBy { it.statusName }

        /**
         * Get the MatchStatus type for the given id.
         *
         * @param id The id of the status.
         *
         * @return The [MatchStatus] or null.
         */
        fun getStatus(id: String?): MatchStatus? {
            // Null or an unknown id gives null, so callers must handle a missing status
            // themselves.
            return map[id]
        }
    }
}
