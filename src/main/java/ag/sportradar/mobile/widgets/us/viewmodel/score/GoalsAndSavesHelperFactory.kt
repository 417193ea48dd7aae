/*
 * Singleton function object that builds a new GoalsAndSavesHelper on each invocation.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.score

import ag.sportradar.mobile.widgets.us.viewmodel.score.helpers.GoalsAndSavesHelper

object GoalsAndSavesHelperFactory : () -> GoalsAndSavesHelper {
    override fun invoke(): GoalsAndSavesHelper = GoalsAndSavesHelper()
}
