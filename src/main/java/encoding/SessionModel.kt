package encoding

/**
 * A session record as built by the app, holding its field values by name.
 */
class SessionModel(@JvmField val values: Map<String, Any?>) : SessionModelMarker() {
    override fun fields(): Map<String, Any?> = values
}
