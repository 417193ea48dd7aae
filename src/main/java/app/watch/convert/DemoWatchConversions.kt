package app.watch.convert

import app.settings.AltimeterData
import app.settings.sync.WatchServices
import app.sync2.ModelMapper
import app.viewmodel.coroutines.FakeClimateZone
import app.viewmodel.coroutines.FakeAltimeterData
import app.viewmodel.coroutines.NotificationData
import app.viewmodel.coroutines.NotificationDefaultSettings
import app.zip.TimedValue

/** The demo watch's stored climate zone in the app's form, with the time it was saved. */
fun FakeAltimeterData.toAltimeterData(): AltimeterData {
    val stored = climateZoneFlow.observe().value
    return AltimeterData(TimedValue(stored.timeMillis, WatchServices.climateZoneFromFake(stored.value as FakeClimateZone)))
}

/** The current values of the demo watch's notification settings, each with the time it was set. */
fun NotificationDefaultSettings.toNotificationData(): NotificationData = ModelMapper.load(this)
