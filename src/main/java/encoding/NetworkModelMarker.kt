package encoding

/**
 * What a network record reports to the transport: its named fields, in the order they are written.
 */
abstract class NetworkModelMarker {
    abstract fun fields(): Map<String, Any?>
}
