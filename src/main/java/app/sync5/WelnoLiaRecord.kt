package app.sync5

import com.fenbetia.chronosnba.data.sync.webservice.model.migration.ApiCollectionMigration
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.ApiVersionCollectionRequestBody

// The migration service under the name and with the calls its coroutines use.

typealias WelnoLiaRecord = MigrationApi

/** The schema version of each collection on the server. */
suspend fun MigrationApi.load() = getMigrationVersions()

/** Asks the server to migrate the given collections. */
@Suppress("UNCHECKED_CAST")
suspend fun MigrationApi.createCollection(items: List<Any>) = postMigration(items as List<ApiCollectionMigration>)

/** Registers the schema version of each given collection; the server answers 201 when done. */
@Suppress("UNCHECKED_CAST")
suspend fun MigrationApi.initializeCollection(items: List<Any>) =
    postMigrationVersions(items as List<ApiVersionCollectionRequestBody>)
