/*
 * Schedule state that extends BaseModel, holding matches and updated matches as untyped pairs;
 * every field is nullable.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import kotlin.Pair

data class ScheduleModel(
    val matches: List<Pair<Any?, Any?>>? = null,
    val updatedMatches: List<Pair<Any?, Any?>>? = null,
    val groupId: String? = null,
) : BaseModel()
