/*
 * Returns a new NFLTeamsListUseCase on every invoke, for use as a factory function.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.NFLTeamsListUseCase

object NFLTeamsListUseCaseFactory : Function0<NFLTeamsListUseCase> {

    override fun invoke(): NFLTeamsListUseCase {
        return NFLTeamsListUseCase()
    }
}
