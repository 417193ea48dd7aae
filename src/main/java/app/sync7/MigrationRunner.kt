package app.sync7

import com.bumptech.glide.d
import app.migration2.DataMigrator

internal class MigrationRunner(
    private val migrationManager: DataMigrator,
) {
    /** Runs the migration and converts its result. */
    @JvmName("runMigration")
    suspend fun runMigration() = d.b1(migrationManager.initialiseCollections())
}
