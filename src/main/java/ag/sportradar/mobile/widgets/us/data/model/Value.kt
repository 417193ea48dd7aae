/*
 * Holds one widget configuration and picks which loaded resources it exposes; setupResourcesData
 * must run before getResource, which otherwise finds nothing.
 */
package ag.sportradar.mobile.widgets.us.data.model

import ag.sportradar.mobile.widgets.us.data.model.enums.LogLevelType
import kotlinx.serialization.Serializable

@Serializable
data class Value(
    val widgets: List<String>,
    val enabled: Boolean? = false,
    val fishnet: FishnetValue? = null,
    val nfl: NFLValue? = null,
    val resources: List<ConfigResourceType>? = null,
    val enableTracking: Boolean? = false,
    val logLevel: LogLevelType = LogLevelType.ERROR
) {
    private var resourcesData: List<Resource> = emptyList()

    fun getResource(type: ConfigResourceType): Resource? = resourcesData.firstOrNull { it.type == type }

    fun setupResourcesData(list: List<Resource>?) {
        val data = ArrayList<Resource>()

        resources?.filter { it != ConfigResourceType.Unknown }?.forEach {
            // An All entry takes the whole list, with null becoming empty, and returns at once,
            // dropping matches gathered so far.
            if (it == ConfigResourceType.All) {
                resourcesData = list ?: emptyList()
                return
            } else {
                // Only the first resource of each type is kept, and types with no match are
                // skipped; e.g. types [A, B] with list [B] yield [B].
                list?.firstOrNull { resource -> resource.type == it }?.let { resource ->
                    data += resource
                }
            }
        }

        resourcesData = data
    }
}
