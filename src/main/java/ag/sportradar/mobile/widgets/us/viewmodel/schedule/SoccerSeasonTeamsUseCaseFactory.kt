/*
 * Returns a new SoccerSeasonTeamsUseCase on every invoke. It is visible only inside this module.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.SoccerSeasonTeamsUseCase

internal object SoccerSeasonTeamsUseCaseFactory : Function0<SoccerSeasonTeamsUseCase> {

    override fun invoke(): SoccerSeasonTeamsUseCase {
        return SoccerSeasonTeamsUseCase()
    }
}
