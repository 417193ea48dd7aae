package encoding

/**
 * A clientinfo record as built by the app, holding its field values by name.
 */
class ClientInfoModel(@JvmField val values: Map<String, Any?>) : ClientInfoMarker() {
    override fun fields(): Map<String, Any?> = values
}
