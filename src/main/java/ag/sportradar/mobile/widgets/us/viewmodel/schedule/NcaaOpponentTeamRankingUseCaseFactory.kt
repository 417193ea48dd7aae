/*
 * Returns a new NCAAOpponentTeamRankingUseCase on every invoke, so it works as a no-argument
 * factory function.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.NCAAOpponentTeamRankingUseCase

object NCAAOpponentTeamRankingUseCaseFactory : Function0<NCAAOpponentTeamRankingUseCase> {

    override fun invoke(): NCAAOpponentTeamRankingUseCase {
        return NCAAOpponentTeamRankingUseCase()
    }
}
