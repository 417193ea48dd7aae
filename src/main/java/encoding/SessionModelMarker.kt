package encoding

/**
 * What a session record reports to the transport: its named fields, in the order they are written.
 */
abstract class SessionModelMarker {
    abstract fun fields(): Map<String, Any?>
}
