package com.tissotwatches.smartwatch

import android.content.Intent
import app.auth3.WeChatLogin
import com.fenbetia.chronosnba.base.BaseViewModel
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * View model of WeChat's callback screen (WXEntryActivity): it hands WeChat's intents to the
 * WeChat sign-in (WeChatLogin), which reports the result to the activity's handler.
 */
class WXEntryViewModel(val dispatcher: CoroutineDispatcher) : BaseViewModel() {

    /** Set by the view-model factory right after construction. */
    @JvmField
    var wechatApi: WeChatLogin? = null

    /** The WeChat sign-in use case the activity drives. */
    val weChatUseCase: Any
        get() = checkNotNull(wechatApi) { "wechatApi is set by the view-model factory" }

    /** Lets the WeChat SDK read [intent] and call back [handler] (onReq / onResp). */
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler) {
        (weChatUseCase as WeChatLogin).getWxApi().handleIntent(intent, handler)
    }
}
