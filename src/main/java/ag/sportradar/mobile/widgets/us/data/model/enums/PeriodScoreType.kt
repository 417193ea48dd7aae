/*
 * kotlinx.serialization reads and writes these constants under the upper-case names in their
 * SerialName annotations.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PeriodScoreType {
	@SerialName("REGULAR_PERIOD")
	RegularPeriod,

	@SerialName("OVERTIME")
	Overtime
}
