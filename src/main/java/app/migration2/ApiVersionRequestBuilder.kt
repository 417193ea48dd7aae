/*
 * Builds a schema-version validation request from the collection enum and stores the outcome in a
 * shared reference. run filters the enum values, pairs each remaining collection name with its
 * supported schema version, then passes that list and the migrator's sync API to a
 * ValidateCollectionCoroutine run through safeSuspendCall. The result is left in resultRef.element
 * rather than returned.
 */
package app.migration2

import app.sync5.ValidateCollectionCoroutine
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.ApiVersionCollectionRequestBody
import com.fenbetia.chronosnba.data.sync.webservice.model.supportedSchemaVersion
import kotlin.jvm.internal.Ref

class ApiVersionRequestBuilder(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val migrationService: DataMigrator,
) {
    suspend fun run() {
        val requestBody = ArrayList<ApiVersionCollectionRequestBody>()
        // Keep only collections with a path and a supported schema version
        val collections = SyncCollectionName.values()
        val filterDestination = ArrayList<SyncCollectionName>()
        for (element2 in collections) {
            val collection2 = element2
            if (!collection2.value.isBlank() && !collection2.supportedSchemaVersion().isBlank()) {
                filterDestination.add(element2)
            }
        }
        // Add remaining collections to request schema version
        for (collection in filterDestination) {
            val orNull = collection.supportedSchemaVersion()
            requestBody.add(
                ApiVersionCollectionRequestBody(
                    collection.value,
                    orNull
                )
            )
        }
        // This replaces whatever resultRef held before, and the stored value is whatever
        // safeSuspendCall returns, typed only as Any?.
        resultRef.element = safeSuspendCall(
            ValidateCollectionCoroutine(migrationService.syncApi, requestBody)
        )
    }
}
