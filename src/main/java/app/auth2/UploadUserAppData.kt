package app.auth2

import com.fenbetia.chronosnba.data.remote.network.entity.UserAppDataWsEntity
import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * Suspends until keysFlow emits, then uses only that first service.
 */
suspend fun uploadUserAppData(
    userAppApi: AccountService,
    userAppData: UserAppDataWsEntity,
) = call { handleResponse(userAppApi.keysFlow.first().updateUserApp(userAppData)) }
