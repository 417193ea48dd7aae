package app.sync5

import app.repository.UserAccountRepository
import org.joda.time.DateTime as DateTimeValue
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenbetia.chronosnba.data.remote.network.typeadapter.DateTimeTypeAdapter
import com.fenbetia.chronosnba.data.remote.network.typeadapter.UuidTypeAdapter
import com.fenbetia.chronosnba.data.sync.webservice.model.SettingsModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.UserPreferencesModel
import com.fenbetia.chronosnba.data.sync.webservice.typeadapter.SettingTypeAdapter
import com.fenbetia.chronosnba.data.sync.webservice.typeadapter.UserPreferencesTypeAdapter
import app.network.ApiResult
import app.network.DispatchUtils
import com.fenbetia.chronosnba.data.sync.webservice.model.ISyncModel
import com.fenbetia.chronosnba.data.sync.webservice.model.update.CollectionUpdateRequestBody
import com.fenbetia.chronosnba.data.sync.webservice.model.PagingModelGet
import java.util.UUID

/**
 * Entry point for collection sync; it holds the account repository, the sync API and the Gson
 * instance used for sync payloads.
 */
class SyncClient(
    val accountRepository: UserAccountRepository,
    syncService: SyncCollectionRepository
) {

    /**
     * The constructor takes the concrete client but exposes it only as SyncCollectionApi.
     */
    val syncService: SyncCollectionApi = syncService

    /**
     * Custom adapters cover these four types; any other type falls back to Gson's reflective
     * defaults.
     */
    val defaultGson: Gson = GsonBuilder()
        .registerTypeAdapter(UUID::class.java, UuidTypeAdapter())
        .registerTypeAdapter(DateTimeValue::class.java, DateTimeTypeAdapter())
        .registerTypeAdapter(SettingsModel::class.java, SettingTypeAdapter())
        .registerTypeAdapter(UserPreferencesModel::class.java, UserPreferencesTypeAdapter())
        .create()

    // The actual sync work runs in SyncCollectionTask. Its documents come converted to the
    // collection's sync model, which the caller names as T.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> syncCollection(
        collectionName: SyncCollectionName,
        userId: Int
    ): ApiResult<List<T>> = app.internal.j_2.Y(SyncCollectionTask(this, collectionName, userId, null, null, null, null)) as ApiResult<List<T>>

    /**
     * Sends [documents] as changed documents of [collectionName] (one update request whose body
     * holds them all); the server's answer comes back as an ApiResult.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateCollection(collectionName: SyncCollectionName, documents: List<ISyncModel>, userOid: Int): ApiResult<Any?> =
        DispatchUtils.toResult(syncService.updateCollection(collectionName, CollectionUpdateRequestBody(documents), userOid)) as ApiResult<Any?>

    /**
     * One page of the documents of [nameCollection] that belong to the activity [activityId] (the
     * documents' hikeId): at most [sync] documents, skipping the first [page], each converted to the
     * collection's paging model, whose data holds the page's items.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> fetchPage(
        nameCollection: SyncCollectionName,
        userId: Int,
        activityId: String,
        sync: Int,
        page: Int
    ): ApiResult<List<PagingModelGet<T>>> =
        FetchPageCoroutine(this, nameCollection, userId, activityId, sync, page).run() as ApiResult<List<PagingModelGet<T>>>
}
