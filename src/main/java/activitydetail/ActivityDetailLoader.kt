/*
 * Saves the pending title and description edits twice: once through an update sender launched on
 * the use case's scope with the current activities, and once directly in the session repository
 * under the activity id argument.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import app.zip.CoroutineLauncher
import app.sync7.ActivityUpdateSender
import kotlinx.coroutines.CoroutineScope

suspend fun ActivityDetailViewModel.loadActivityDetails() {
  val useCase = activityDataUseCase
  val cacheState = pendingEdits
  val currentState = screenState.value
  val activity = currentState.activities
  CoroutineLauncher.launch(
    useCase.lazyState.value as CoroutineScope,
    null,
    null,
    ActivityUpdateSender(activity, ActivityDetailCacheState(cacheState.title, cacheState.description), useCase),
    3,
  )
  activitySessionRepository.updateActivityDetails(activityIdArgument.activityId, pendingEdits.title, pendingEdits.description)
}
