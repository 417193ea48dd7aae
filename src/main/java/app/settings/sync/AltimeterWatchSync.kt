/*
 * Moves climate-zone settings between the app's model and the watch-side store held by the
 * SensorWrapper, as a StepsCountSource. countFlow wraps the sensor's store as a mutable flow
 * tagged with index 3 through IndexedFlowWrapper. countOnce reads the stored FakeClimateZone and
 * converts it back to the app's form, keeping its save time. countForDay maps each app enum to its
 * watch counterpart, saves the result, and reports the saved value back in app form. The companion
 * exposes countForDay as a static method that takes the owner explicitly.
 */
package app.settings.sync

import app.compose.text.WatchStoreFlows as FlowUtils
import altavel.SensorWrapper
import app.settings.ClimateZone
import app.device.IndexedFlowWrapper
import kotlinx.coroutines.flow.Flow as Flow2
import app.settings.AltimeterData
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import app.viewmodel.coroutines.FakeClimateZone
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.ZoneWatch
import dailysteps.repository.StepsCountSource

class AltimeterWatchSync(private val bridge: SensorWrapper) : StepsCountSource {
    override fun countFlow(): Flow2<*> {
        val sensorFlow = bridge.sensor
        val mutable = FlowUtils.asMutableFlow(sensorFlow)
        return IndexedFlowWrapper(mutable, 3)
    }

    override suspend fun countOnce(): Any {
        val sensorFlow = bridge.sensor
        // The stored climate zone, in the app's form, with the time it was saved.
        val stored = sensorFlow.climateZoneFlow.observe().value
        // The stored value is cast to FakeClimateZone, so a store holding any other type throws
        // ClassCastException here.
        return AltimeterData(TimedValue(stored.timeMillis, WatchServices.climateZoneFromFake(stored.value as FakeClimateZone)))
    }

    override suspend fun countForDay(value: TimedValue<ClimateZone>): Result<TimedValue<ClimateZone>> {
        val model = value.value as ClimateZone
        // Each of these whens is an expression over an enum with no else branch. A new constant on
        // the app side therefore stops compilation until a watch counterpart is chosen.
        val zoneCode = when (model.zone) {
            Zone.POLAR -> ZoneWatch.POLAR
            Zone.TEMPERATE -> ZoneWatch.TEMPERATE
            Zone.ARID -> ZoneWatch.ARID
            Zone.TROPICAL -> ZoneWatch.TROPICAL
            Zone.MEDITERRANEAN -> ZoneWatch.MEDITERRANEAN
        }
        val hemisphereCode = when (model.hemisphere) {
            Hemisphere.STANDARD -> HemisphereWatch.STANDARD
            Hemisphere.NORTH -> HemisphereWatch.NORTH
            Hemisphere.SOUTH -> HemisphereWatch.SOUTH
        }
        val updateCode = when (model.updateMode) {
            UpdateMode.NOT_SET -> UpdateModeWatch.NOT_SET
            UpdateMode.AUTO -> UpdateModeWatch.AUTO
            UpdateMode.MANUAL -> UpdateModeWatch.MANUAL
        }
        val mapped = FakeClimateZone(zoneCode, hemisphereCode, updateCode)
        // The same converted time is passed to save and placed in the returned TimedValue, so the
        // result carries exactly the time written to the store.
        val ms = value.toSeconds().toLong()
        // runCatching turns any exception from save into a failed Result. On success, the result
        // is built from the mapped watch value converted back to the app model, not from the
        // input.
        return runCatching {
            bridge.sensor.climateZoneFlow.save(ms, mapped)
        }.map { TimedValue(ms, WatchServices.climateZoneFromFake(mapped)) }
    }

    /** Static form of the call, for the Java continuation that names it so. */
    companion object {
        @JvmStatic @JvmName("countForDay") suspend fun countForDay(owner: AltimeterWatchSync, value: TimedValue<ClimateZone>) = owner.countForDay(value)
    }
}
