package app.device.mapping

import app.settings.sync.WatchServices
import app.viewmodel.coroutines.TimeDateSettingsDefaults

/** The demo watch's time and date settings in the app's form, each with the time it was set. */
fun TimeDateSettingsDefaults.buildPageMap() = WatchServices.buildPageMap(this)
