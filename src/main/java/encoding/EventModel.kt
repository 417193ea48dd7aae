package encoding

/**
 * A event record as built by the app, holding its field values by name.
 */
class EventModel(@JvmField val values: Map<String, Any?>) : EventModelMarker() {
    override fun fields(): Map<String, Any?> = values
}
