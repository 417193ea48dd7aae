/*
 * Resolves an integer event id to its constant through a map built from all entries, giving null
 * for null or unknown ids.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums

enum class EventTypeId(val eventId: Int) {

	Goal(30);

	companion object {
		private val map = entries.associateBy(EventTypeId::eventId)

		fun getType(integer: Int?): EventTypeId? {
			return map[integer]
		}
	}
}
