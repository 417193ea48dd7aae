/*
 * Holds one player's detailed record, decoded with kotlinx.serialization, and uses nested model
 * types for birthplace country, dates, careers, colleges, draft team and positions.
 */
package ag.sportradar.mobile.widgets.us.data.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses each property name as its JSON key, so names such as _doc and
 * birthcountry must match the payload exactly. Only _doc, _id and name lack defaults, so a payload
 * missing any of them fails to decode, while any other absent key leaves that field null. Equality
 * and copy cover all fields.
 */
@Serializable
public data class ExtendedPlayer(
    val _doc: String,
    val _id: Long,
    public  val birthcountry: ag.sportradar.mobile.widgets.us.data.model.common.Nationality? = null,
    public  val birthdate: ag.sportradar.mobile.widgets.us.data.model.common.Time? = null,
    public  val birthplace: String? = null,
    public  val birthstate: String? = null,
    public  val careers: List<ag.sportradar.mobile.widgets.us.data.model.Career>? = null,
    val college: String? = null,
    public  val colleges: List<ag.sportradar.mobile.widgets.us.data.model.common.College>? = null,
    public  val debut: ag.sportradar.mobile.widgets.us.data.model.common.Time? = null,
    public  val draftpick: Int? = null,
    public  val draftround: Int? = null,
    public  val draftteam: ag.sportradar.mobile.widgets.us.data.model.common.Team? = null,
    public  val draftyear: Int? = null,
    public  val experience: String? = null,
    public   val haslogo: Boolean? = null,
    public  val height: Int? = null,
    public  val highschool: String? = null,
    val ldestatus: String? = null,
    public  val membersince: ag.sportradar.mobile.widgets.us.data.model.common.Time? = null,
    val name: String,
    public   val nationality: ag.sportradar.mobile.widgets.us.data.model.common.Nationality? = null,
    public  val nbaactiveplayer: String? = null,
    public   val nickname: String? = null,
    public  val position: ag.sportradar.mobile.widgets.us.data.model.common.Position? = null,
    public  val primaryposition: ag.sportradar.mobile.widgets.us.data.model.PrimaryPosition? = null,
    public  val primarypositiontype: String? = null,
    public   val shirtnumber: String? = null,
    public  val weight: Int? = null
)
