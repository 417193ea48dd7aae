/*
 * Pairs a season type name with its StageTypeEnum value.
 */
package ag.sportradar.mobile.widgets.us.data.model.common

import ag.sportradar.mobile.widgets.us.data.model.enums.StageTypeEnum

data class StageType(
  val seasonTypeName: String,
  val type: StageTypeEnum
)
