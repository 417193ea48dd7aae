/*
 * Returns a new NCAASeasonTeamsUseCase on every invoke, for use as a no-argument factory function.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.schedule

import ag.sportradar.mobile.widgets.us.domain.usecases.schedule.NCAASeasonTeamsUseCase

object NCAASeasonTeamsUseCaseFactory : Function0<NCAASeasonTeamsUseCase> {

    override fun invoke(): NCAASeasonTeamsUseCase {
        return NCAASeasonTeamsUseCase()
    }
}
