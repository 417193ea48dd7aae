/*
 * Returns a new SeasonTeamsUseCase on every invoke, for use as a factory function.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.SeasonTeamsUseCase

object SeasonTeamsUseCaseFactory : Function0<SeasonTeamsUseCase> {

    override fun invoke(): SeasonTeamsUseCase {
        return SeasonTeamsUseCase()
    }
}
