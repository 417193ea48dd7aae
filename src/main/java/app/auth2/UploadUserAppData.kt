/*
 * Packages one app data update as a suspend function object; invoking it sends the captured entity
 * via updateUserApp and returns an ApiResult of UserAppDataWsEntity.
 */
package app.auth2

import app.network.ApiResult
import com.fenbetia.chronosnba.data.remote.network.entity.UserAppDataWsEntity
import kotlinx.coroutines.flow.first
import responses.handleResponse

class UploadUserAppData(
    private val userAppApi: AccountService,
    private val userAppData: UserAppDataWsEntity,
) : suspend () -> ApiResult<UserAppDataWsEntity> {
    override suspend fun invoke(): ApiResult<UserAppDataWsEntity> = call { handleResponse(userAppApi.userService.first().updateUserApp(userAppData)) }
}
