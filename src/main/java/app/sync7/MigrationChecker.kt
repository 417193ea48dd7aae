package app.sync7

import app.migration2.DataMigrator
import app.database.ResultUtils

class MigrationChecker(
    private val migrationManager: DataMigrator,
) {

    suspend fun migrate(force: Boolean): Any {
        // Unless forced, migration is refused until 24 hours after the stored time
        if (!force) {
            // A null stored time means no wait applies.
            val last = migrationManager.listener?.plusHours(24)
            // The check uses >=, so migration is still refused at exactly 24 hours.
            if (last != null && last.millis >= System.currentTimeMillis()) {
                return ResultUtils.createFailure(Exception("Can not migrate"))
            }
        }

        return com.bumptech.glide.d.b1(migrationManager.fetchCollectionVersions())
    }
}
