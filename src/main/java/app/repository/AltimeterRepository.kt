package app.repository

import app.ble.TransformingFlow
import app.fenbetia.decode.DecodeFlow
import app.flow.DfuStateMapper
import app.settings.ClimateZone
import app.settings.sync.WatchServices
import app.sync2.toDomain
import app.viewmodel.coroutines.ClimateZoneData
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Hemisphere
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.UpdateMode
import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.ZoneWatch
import dailysteps.repository.StepsCountSource
import altavel.AltimeterWorker

class AltimeterRepository(
    private val altimeterWorker: AltimeterWorker
) : StepsCountSource {

    override fun countFlow() = DfuStateMapper<Any?>(
        DecodeFlow(
            TransformingFlow(altimeterWorker.buildSettingsFlow(), altimeterWorker, 23),
            5
        ),
        7
    )

    override suspend fun countOnce() =
        altimeterWorker.readCount().map { toDomain(it) }

    override suspend fun countForDay(date: TimedValue<ClimateZone>): Result<TimedValue<ClimateZone>> {
        // Each when is an expression over an enum, so it must be exhaustive: a new domain constant
        // will not compile until it is given a watch constant here.
        val zone = when (date.value.zone) {
            Zone.POLAR -> ZoneWatch.POLAR
            Zone.TEMPERATE -> ZoneWatch.TEMPERATE
            Zone.ARID -> ZoneWatch.ARID
            Zone.TROPICAL -> ZoneWatch.TROPICAL
            Zone.MEDITERRANEAN -> ZoneWatch.MEDITERRANEAN
        }
        val hemisphere = when (date.value.hemisphere) {
            Hemisphere.STANDARD -> HemisphereWatch.STANDARD
            Hemisphere.NORTH -> HemisphereWatch.NORTH
            Hemisphere.SOUTH -> HemisphereWatch.SOUTH
        }
        val updateMode = when (date.value.updateMode) {
            UpdateMode.NOT_SET -> UpdateModeWatch.NOT_SET
            UpdateMode.AUTO -> UpdateModeWatch.AUTO
            UpdateMode.MANUAL -> UpdateModeWatch.MANUAL
        }
        // This is a var so that the southern polar case below can replace it, keeping hemisphere
        // and update mode; for example POLAR, SOUTH, AUTO becomes TEMPERATE, SOUTH, AUTO.
        var climateZoneData = ClimateZoneData(zone, hemisphere, updateMode)
        // the southern polar zone is sent to the watch as temperate
        if (date.value.hemisphere == Hemisphere.SOUTH && date.value.zone == Zone.POLAR) {
            climateZoneData = ClimateZoneData(ZoneWatch.TEMPERATE, climateZoneData.hemisphere, climateZoneData.updateMode)
        }
        // The reply's timeMillis is kept as it is, and only its value goes back through
        // climateZoneFromWatch; a failed Result passes through map unchanged.
        return altimeterWorker.readCountForDay(climateZoneData, date.toSeconds())
            .map { TimedValue(it.timeMillis, WatchServices.climateZoneFromWatch(it.value)) }
    }
}
