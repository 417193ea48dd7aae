package encoding

/**
 * What a appinfo record reports to the transport: its named fields, in the order they are written.
 */
abstract class AppInfoMarker {
    abstract fun fields(): Map<String, Any?>
}
