package app.watch.ui

import app.settings.sync.userInterfaceSnapshot
import app.viewmodel.coroutines.FakeUserInterfaceDataWatch

/** The demo watch's user-interface settings as the app reads them, each with the time it was set. */
fun FakeUserInterfaceDataWatch.mapWatchSnapshot() = userInterfaceSnapshot(this)
