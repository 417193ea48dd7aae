/*
 * Returns a new TeamScheduleUseCase on every invoke, for use as a factory function.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.TeamScheduleUseCase

object TeamScheduleUseCaseFactory : Function0<TeamScheduleUseCase> {

    override fun invoke(): TeamScheduleUseCase {
        return TeamScheduleUseCase()
    }
}
