package encoding

/**
 * What a event record reports to the transport: its named fields, in the order they are written.
 */
abstract class EventModelMarker {
    abstract fun fields(): Map<String, Any?>
}
