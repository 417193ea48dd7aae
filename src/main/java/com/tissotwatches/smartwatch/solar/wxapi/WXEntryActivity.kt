package com.tissotwatches.smartwatch.solar.wxapi

import app.wechat.BaseWXEntryActivity

/**
 * The activity WeChat answers the app's sign-in request through (its SDK looks it up as
 * <package>.wxapi.WXEntryActivity). The work is in BaseWXEntryActivity.
 */
class WXEntryActivity : BaseWXEntryActivity() {

    /**
     * This screen has no injected fields (its view model comes from the view-model factory), so the
     * BaseActivity field injection of InjectableActivity does not apply to it.
     */
    override fun inject() {}
}
