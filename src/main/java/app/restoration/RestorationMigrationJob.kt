/*
 * Runs one restoration pass as a suspend block. It migrates through the restore source and syncs
 * everything only on success. It then pushes the result into the view model state and stores
 * whether restoration is still needed.
 */
package app.restoration

import com.fenbetia.chronosnba.data.remote.network.enumeration.RestorationKeys
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationViewModel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import app.logging.TogLogger

/**
 * Migration block: migrates, syncs on success, then publishes the result.
 *
 */
class RestorationMigrationJob(
    private val viewModel: RestorationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.restoreSource.migrate(true)
    // The sync runs inside onSuccess, so a failed migration skips it but still reaches the state
    // update and the flag write below.
    result.onSuccess {
        TogLogger.logDebug(TogPrivacy.N, "MigrateManager RESULT : $it")
        viewModel.restoreManager.syncAll()
    }
    TogLogger.logDebug(TogPrivacy.N, "Restoration RESULT : $result")
    viewModel.updateState(v.RestorationStateReducer(result, 5))
    // Restoration stays needed when the migration failed.
    val needsRestoration = result.isFailure
    viewModel.restoreConfig.storage.putBoolean(RestorationKeys.IS_NEED_RESTORATION, needsRestoration)
}

}
