/*
 * Returns a new NFLTeamScheduleUseCase on every invoke, for use as a no-argument factory function.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.NFLTeamScheduleUseCase

object NFLTeamScheduleUseCaseFactory : Function0<NFLTeamScheduleUseCase> {

    override fun invoke(): NFLTeamScheduleUseCase {
        return NFLTeamScheduleUseCase()
    }
}
