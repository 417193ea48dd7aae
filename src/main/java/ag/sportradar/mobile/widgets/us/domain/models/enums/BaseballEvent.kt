package ag.sportradar.mobile.widgets.us.domain.models.enums

/**
 * Represents which event type of MLB event.
 *
 * @property eventName The event name that the response from the API will use.
 */
enum class BaseballEvent(val eventName: String) {
    Inning("inning"),                       // Inning
    Half("half"),                           // Half
    StartingLineup("lineup"),
    LineupChange("BaseballLineupChange"),
    AtBat("BaseballPlateAppearance"),       // PlateAppearance
    Pitch("PITCH"),                         // PITCH
    Steal("STEAL");                         // Steal

    companion object {
        /**
         * Get the MLB event for the given identifier.
         *
         * @param eventName The id of the event the client wants to retrieve.
         *
         * @return The [BaseballEvent] or null.
         */
        fun getType(eventName: String?): BaseballEvent? {
            // Null is rejected before the map lookup.
            if (eventName == null) return null
            // Keys are the lowercased event names
            return values().associateBy(BaseballEvent::eventName)
                .mapKeys { it.key.lowercase() }[eventName.lowercase()]
        }
    }
}
