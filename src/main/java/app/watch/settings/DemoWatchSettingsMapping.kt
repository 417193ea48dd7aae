package app.watch.settings

import app.settings.sync.currentActivityTracking
import app.settings.sync.powerSettingsOf
import app.sync.DeviceDataMapper
import app.viewmodel.coroutines.FakeCompassDataWatch
import app.viewmodel.coroutines.FakePowerDataWatch
import app.viewmodel.coroutines.FakeUiDataFlows

/** The demo watch's activity tracker settings as they are now. */
fun FakeUiDataFlows.toActivityTracking() = currentActivityTracking(this)

/** The demo watch's compass settings in the app's form; a failed read throws. */
fun FakeCompassDataWatch.toCompassData() = DeviceDataMapper.fetchAll(this).getOrThrow()

/** The demo watch's power settings in the app's form. */
fun FakePowerDataWatch.toPowerSettings() = powerSettingsOf(this)
