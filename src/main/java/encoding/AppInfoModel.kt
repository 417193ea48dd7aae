package encoding

/**
 * A appinfo record as built by the app, holding its field values by name.
 */
class AppInfoModel(@JvmField val values: Map<String, Any?>) : AppInfoMarker() {
    override fun fields(): Map<String, Any?> = values
}
