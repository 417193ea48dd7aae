/*
 * Runs one API migration pass and maps its outcome to an ApiResult. run fetches outdated
 * collections from the DataMigrator, requests their migration, then checks the returned status.
 * Only MigrationStatus.OK yields success, while the migrator's listener field records the failure
 * time or is cleared.
 */
package app.migration2

import app.logging.TogLogger
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import org.joda.time.DateTime as DateTimeValue
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.MigrationStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class MigrationRunner(
    private val migrationService: DataMigrator,
) {
    suspend fun run(): ApiResult<Unit> {
        val list = migrationService.collectOutdatedCollections()
        TogLogger.logInfo(
            TogPrivacy.N,
            "Start API migration: last migrated api count: " + list.size
        )
        // An empty list short-circuits, so requestMigration and getMigrationStatus are never
        // called and the listener is left unchanged.
        if (list.isEmpty()) {
            TogLogger.logInfo(TogPrivacy.N, "Abort migration: no collection to migrate")
            return SuccessResult(Unit)
        } else {
            val requestMigration = migrationService.requestMigration(list)
            val migrationStatus = migrationService.getMigrationStatus(requestMigration)
            return if (migrationStatus == MigrationStatus.OK) {
                migrationService.listener = null
                for (collection in list) {
                    TogLogger.logInfo(
                        TogPrivacy.N,
                        "Successfully migrated " + collection.value
                    )
                }
                SuccessResult(Unit)
            } else {
                val value = migrationStatus
                // Joda's no-argument DateTime is the current instant, stored on the migrator as
                // the time of this failed attempt.
                migrationService.listener = DateTimeValue()
                TogLogger.logError(TogPrivacy.N, "Migration aborted: $value")
                ErrorResult("Migration aborted: " + value)
            }
        }
    }
}
