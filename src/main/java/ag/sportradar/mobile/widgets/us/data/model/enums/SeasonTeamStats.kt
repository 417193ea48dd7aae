/*
 * Serializable enum of season team statistic keys. Each SerialName holds the exact snake_case
 * string used in encoded data, so that string, not the constant name, decides which value decodes
 * to which constant.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SeasonTeamStats {
	@SerialName("team_wins")
	TeamWins,

	@SerialName("team_losses")
	TeamLosses,

	@SerialName("team_draws")
	TeamDraws,

	@SerialName("normaltime_wins_total")
	NormaltimeWinsTotal,

	@SerialName("overtime_wins_total")
	OvertimeWinsTotal,

	@SerialName("normaltime_losses_total")
	NormaltimeLossesTotal,

	@SerialName("overtime_losses_total")
	OvertimeLossesTotal,

	@SerialName("wins_total")
	WinsTotal,

	@SerialName("losses_total")
	LossesTotal,

	@SerialName("draws_total")
	DrawsTotal,

	@SerialName("conf_losses_total")
	ConfLossesTotal,

	@SerialName("conf_wins_total")
	ConfWinsTotal,

	@SerialName("div_losses_total")
	DivLossesTotal,

	@SerialName("div_wins_total")
	DivWinsTotal;
}
