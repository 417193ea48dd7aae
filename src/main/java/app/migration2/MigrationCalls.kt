package app.migration2

import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import app.sync5.ApiServiceHolder
import app.sync5.MigrationApi
import app.sync7.ReleaseNoteProvider
import com.fenbetia.chronosnba.data.remote.network.enumeration.ReleaseNote
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.ApiCollectionMigration
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.ApiVersionCollectionRequestBody
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.CollectionVersionResponse
import com.fenbetia.chronosnba.data.sync.webservice.model.migration.MigrationResponse
import com.fenbetia.chronosnba.data.sync.webservice.model.supportedSchemaVersion
import java.io.IOException
import kotlinx.coroutines.flow.first
import retrofit2.Response

// The collection-migration calls DataMigrator makes through the migration service.

private suspend fun ApiServiceHolder.api(): MigrationApi = service.first() as MigrationApi

/**
 * A successful response is a success holding its body; any other response is an error with its
 * HTTP code and its error body (which may describe the failed collections).
 */
private fun <T> Response<T>.toMigrationResult(): ApiResult<T> =
    if (isSuccessful) {
        SuccessResult(body())
    } else {
        ErrorResult("Server error", null, code(), errorBody()?.string())
    }

private inline fun <T> networkCall(call: () -> ApiResult<T>): ApiResult<T> = try {
    call()
} catch (e: IOException) {
    ErrorResult("Network error", e)
}

/** The schema version of each collection on the server (BE appdata/v2/migration/version). */
suspend fun ApiServiceHolder.loadCollectionVersions(): ApiResult<List<CollectionVersionResponse>> {
    val api = api()
    return networkCall { api.getMigrationVersions().toMigrationResult() }
}

/** Asks the server to migrate the given collections (BE appdata/v2/migration). */
suspend fun ApiServiceHolder.requestCollectionsMigration(migrations: List<ApiCollectionMigration>): ApiResult<MigrationResponse> {
    val api = api()
    return networkCall { api.postMigration(migrations).toMigrationResult() }
}

/**
 * Registers, for every collection known to the app, the schema version the app supports (BE
 * appdata/v2/migration/version).
 */
suspend fun ApiServiceHolder.initialiseCollections(): ApiResult<*> {
    val versions = SyncCollectionName.values()
        .filter { it.value.isNotBlank() && supportedSchemaVersion(it).isNotBlank() }
        .map { ApiVersionCollectionRequestBody(it.value, supportedSchemaVersion(it)) }
    val api = api()
    return networkCall { api.postMigrationVersions(versions).toMigrationResult() }
}

/**
 * Stores [version] as the application version whose release note was read; null forgets it, so
 * the current release note counts as unread again.
 */
fun ReleaseNoteProvider.setRegisteredVersionNumber(version: String?) {
    if (version == null) {
        versionStore.storage.remove(ReleaseNote.APPLICATION_READ_VERSION)
    } else {
        versionStore.storage.putString(ReleaseNote.APPLICATION_READ_VERSION, version)
    }
}

/** This timezone with another IANA identifier (every other value kept). */
internal fun app.alarm2.Timezone.copy(ianaIdentifier: String?): app.alarm2.Timezone =
    app.alarm2.Timezone.`copy$default`(this, null, false, null, 0, 0L, ianaIdentifier, 0, 0, 0, 4194303 and 512.inv())
