/*
 * Returns a new NCAARankingsUseCase on every invoke, for use as a factory function.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NCAARankingsUseCase

object NCAATeamRanksUseCaseFactory : Function0<NCAARankingsUseCase> {
    override fun invoke(): NCAARankingsUseCase {
        return NCAARankingsUseCase()
    }
}
