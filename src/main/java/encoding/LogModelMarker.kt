package encoding

/**
 * What a log record reports to the transport: its named fields, in the order they are written.
 */
abstract class LogModelMarker {
    abstract fun fields(): Map<String, Any?>
}
