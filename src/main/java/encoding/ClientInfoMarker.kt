package encoding

/**
 * What a clientinfo record reports to the transport: its named fields, in the order they are written.
 */
abstract class ClientInfoMarker {
    abstract fun fields(): Map<String, Any?>
}
