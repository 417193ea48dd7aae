package app.watch.personal

import app.settings.sync.currentUserPersonalData
import app.viewmodel.coroutines.UserPersonalDefaults

/** The demo watch's personal data as it is now. */
fun UserPersonalDefaults.toUserPersonalData() = currentUserPersonalData(this)
