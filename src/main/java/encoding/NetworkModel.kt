package encoding

/**
 * A network record as built by the app, holding its field values by name.
 */
class NetworkModel(@JvmField val values: Map<String, Any?>) : NetworkModelMarker() {
    override fun fields(): Map<String, Any?> = values
}
