/*
 * Guards a migration with a cooldown: unless forced, it fails while within 24 hours of the
 * migrator's stored time; otherwise it fetches collection versions and discards the value.
 */
package app.sync7

import app.migration2.DataMigrator

class MigrationChecker(
    private val migrationManager: DataMigrator,
) {

    @JvmName("migrate")
    suspend fun migrate(force: Boolean): Result<Unit> {
        // Unless forced, migration is refused until 24 hours after the stored time
        if (!force) {
            val last = migrationManager.dateTimeValue?.plusHours(24)
            // With no stored time the cooldown is skipped.
            if (last != null && last.millis >= System.currentTimeMillis()) {
                return Result.failure(Exception("Can not migrate"))
            }
        }

        return com.bumptech.glide.d.b1(migrationManager.fetchCollectionVersions()).map { }
    }
}
