/*
 * Signs a user in through WeChat. Construction registers the app with the WeChat SDK and registers
 * a broadcast receiver. processAuthUriResult turns a returned auth intent into stored tokens, and
 * fetchWeChatToken exchanges a WeChat code and publishes the outcome on loginEventFlow. The intent
 * path runs checkIdToken, then the code exchange, then the access token check, and tokens reach
 * tokenStore only when every step passes. loginEvents is the state shared with observers and
 * starts as DefaultState.INSTANCE.
 */
package app.auth3

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.auth.AuthManager
import app.auth2.CheckSessionLambda
import app.auth2.ExecuteRequestContinuation
import app.auth2.HostedApiClient
import app.error.TimeoutException as TimeoutException2
import app.error.ValidationException
import app.logging.TogLogger
import app.network.ApiResult
import app.network.toResult
import app.receiver.MultiplexReceiver
import app.storage.StorageAccessor as SessionStore
import app.sync3.PkcePairGenerator
import app.wechat.WeChatAuthenticator
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenbetia.chronosnba.data.remote.network.entity.WeChatTokenWsEntity
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.data.remote.network.model.IntentDataAuthentication
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class WeChatLogin(
    private val application: Application, private val tokenApi : HostedApiClient
    , private val sessionStore: SessionStore
    , private val authUseCase: app.auth2.AuthManager
    , private val settings : PkcePairGenerator, private val tokenStore: AuthManager) :
    WeChatAuthenticator {

    /**
     * Created on first access; the getWxApi call in the init block forces this during
     * construction.
     */
    private val wxApiLazy: Lazy<IWXAPI> = lazy {
        WXAPIFactory.createWXAPI(
            application, "YOUR_WECHAT_APP_ID"
        )
    }

    /**
     * Typed Any so it can hold DefaultState, TokenSuccess or ErrorState. As a StateFlow it keeps
     * only the latest value and skips a value equal to the current one, so a second
     * ErrorState.INSTANCE reaches no collector.
     */
    val loginEvents = MutableStateFlow<Any>(DefaultState.INSTANCE)

    val loginEventFlow = loginEvents.asStateFlow()

    /**
     * Every construction registers a new MultiplexReceiver with the application, and that receiver
     * is exported to other apps.
     */
    init {
        // The registration result is only logged, and construction continues even when it is
        // false.
        val registerResult = getWxApi().registerApp("YOUR_WECHAT_APP_ID")
        TogLogger.logDebug(TogPrivacy.N,"WeeChat Register app result $registerResult")
        // Receives WeChat's app refresh broadcasts
        application.registerReceiver(
            MultiplexReceiver(this, 5),
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"),
            Context.RECEIVER_EXPORTED
        )
    }


    fun getWxApi(): IWXAPI = wxApiLazy.value

    /** The application context, e.g. for intents that open the WeChat entry screen. */
    val context: Context get() = application

    /** The sign-in storage and PKCE generator the WeChat sign-in's authorize request uses. */
    val authStorage: app.storage.StorageAccessor get() = tokenStore.authStorage
    val pkceGenerator: PkcePairGenerator get() = settings


    suspend fun processAuthUriResult(intent: Intent): ResultAuthentication{

        val dataIntent = app.auth2.AuthManager.parseAuthIntent(intent)
        // Issued-at and user id are stored before the ID token is checked, so they stay stored
        // even when the result is FAILED.
        authUseCase.storeIssuedAt(dataIntent.idToken)
        authUseCase.storeUserId(dataIntent.idToken)

        // Only TimeoutException2 is mapped to FAILED here; other exceptions from checkIdToken or
        // the token exchange reach the caller.
        return try {
            if (!authUseCase.checkIdToken(dataIntent)) return ResultAuthentication.FAILED

            checkRequestAccessTokenResultIdToken(dataIntent)

        } catch (e: TimeoutException2) {
            TogLogger.logDebug(TogPrivacy.N,"processAuthUriResult exception")

            TogLogger.logDebug(TogPrivacy.S," --> " + (e.message ?: e.stackTraceToString()))
            ResultAuthentication.FAILED
        }
    }

    suspend fun checkRequestAccessTokenResultIdToken(dataIntent: IntentDataAuthentication): ResultAuthentication {
        return try {

            val token = authUseCase.exchangeCode(
                dataIntent
            )

           // The session check gets a CheckSessionLambda over authUseCase with a null second
           // argument, and a false result leaves tokenStore unchanged.
           val tokenResult =  authUseCase.remoteValidator.checkAccessToken(token.accessToken, CheckSessionLambda(authUseCase, null))


            if (tokenResult) {

                tokenStore.setTokens(token)

                ResultAuthentication.SUCCESS
            } else {
                TogLogger.logError(TogPrivacy.N,"checkRequestAccessTokenResultIdToken return false")
                ResultAuthentication.FAILED
            }

        } catch (e: TimeoutException2) {
            TogLogger.logError(TogPrivacy.A,"${e.message} ")

            ResultAuthentication.FAILED
        } catch (e: ValidationException) {
            // Validation failures log the message under A and the message together with its detail
            // under S.
            TogLogger.logError(TogPrivacy.A, e.message.toString())
            TogLogger.logError(TogPrivacy.S, "${e.message} : ${e.detail}")

            ResultAuthentication.FAILED
        }
    }

    /**
     * The outcome is published through loginEventFlow rather than returned; on failure it is
     * logged and ErrorState is set.
     */
    suspend fun fetchWeChatToken(code : String) {
        val safeResult = app.internal.j_2.Y(
            ExecuteRequestContinuation(
                tokenApi,
                code,
                null
            ) as suspend () -> ApiResult<WeChatTokenWsEntity>
        )
        // A success carrying a null token and any failure both set ErrorState.INSTANCE, so
        // observers see the same error state for both cases.
        safeResult.toResult<WeChatTokenWsEntity?>().onSuccess { token ->

            val weChatToken = token as WeChatTokenWsEntity?

            weChatToken?.let {

                loginEvents.value = TokenSuccess(weChatToken)

            } ?: run {

                loginEvents.value = ErrorState.INSTANCE
            }
        }.onFailure { tr ->
            TogLogger.logError(TogPrivacy.N,"Error weChat",tr )
            loginEvents.value = ErrorState.INSTANCE
        }
    }
    //END ABOUT FETCH TOKEN WECHAT

}
