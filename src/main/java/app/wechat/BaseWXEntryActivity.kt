/*
 * Activity that starts a WeChat sign-in and receives its result. On creation the intent goes to
 * the view model. When the sign-in extra is set, it sends an auth request if WeChat is installed,
 * or posts a not-installed state if it is not, then closes. Responses arrive through onResp, which
 * maps the error code to an error state or, on success, launches the token fetch with the returned
 * code.
 */
package app.wechat

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.analytics.InjectableActivity
import app.auth3.ErrorState
import app.auth3.NotInstallState
import app.auth3.WeChatLogin
import app.logging.TogLogger
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.WXEntryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseWXEntryActivity : InjectableActivity(0), IWXAPIEventHandler {

  private val viewModel: WXEntryViewModel by viewModels()

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // This activity is passed along with the intent, since it implements the onReq and onResp
    // callbacks.
    viewModel.handleIntent(intent, this)

    // Without the extra the activity stays open, so it can be the receiver of a response.
    val shouldSignIn = intent.getBooleanExtra("EXTRA_SHOULD_SIGN_IN", false)

    if(shouldSignIn){
      val weChatLogin = viewModel.weChatUseCase as WeChatLogin
      if (weChatLogin.getWxApi().isWXAppInstalled) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        weChatLogin.getWxApi().sendReq(req)
      } else {
        weChatLogin.loginEvents.value = NotInstallState.INSTANCE
      }
      finish()
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    intent?.let {
      // setIntent makes later reads of intent return this newer one rather than the launch intent.
      setIntent(intent)
      viewModel.handleIntent(intent, this)
    }
  }

  override fun onReq(baseReq: BaseReq?) {}

  override fun onResp(baseResp: BaseResp?) {
    when (baseResp?.errCode) {
      -4 -> {
        TogLogger.w(TogPrivacy.N, "WeChat Denied Auth")
        (viewModel.weChatUseCase as WeChatLogin).loginEvents.value = ErrorState.INSTANCE
      }
      -2 -> {
        TogLogger.w(TogPrivacy.N, "WeChat user cancel auth")
        (viewModel.weChatUseCase as WeChatLogin).loginEvents.value = ErrorState.INSTANCE
      }
      0 -> {
        TogLogger.d(TogPrivacy.N, "Wechat Auth ok")
        // A success is treated as a SendAuth response, and the !! throws if it carries no code.
        val code = (baseResp as SendAuth.Resp).code
        val model = viewModel
        val authCode = code!!
        // The fetch runs in a new scope on the view model's dispatcher, which is not bound to this
        // activity, so it keeps going after finish below.
        CoroutineScope(model.dispatcher).launch {
          (model.weChatUseCase as WeChatLogin).fetchWeChatToken(authCode)
        }
      }
      else -> {
        TogLogger.w(TogPrivacy.N, "WeChat Error")
        (viewModel.weChatUseCase as WeChatLogin).loginEvents.value = ErrorState.INSTANCE
      }
    }

    // Every response closes the activity, whatever its error code.
    finish()
  }
}
