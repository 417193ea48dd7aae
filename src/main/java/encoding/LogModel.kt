package encoding

/**
 * A log record as built by the app, holding its field values by name.
 */
class LogModel(@JvmField val values: Map<String, Any?>) : LogModelMarker() {
    override fun fields(): Map<String, Any?> = values
}
