/*
 * Passes timezone reads and writes straight to one WatchTimeZoneService and exposes its incoming
 * data as a flow. addTimeZones is the only method that reshapes data: it casts the untyped list
 * and converts the timestamp to seconds before the call. The wrappers at the end delegate to the
 * interface methods under other names.
 */
package app.repository

import app.ble.TransformingFlow
import app.ble.device.BleMessageSender
import app.timezone.model.AddTimezoneDataWatch as AddTimesZoneWatchDataModel
import app.timezone.model.AddTimezoneDataWatch
import app.timezone.model.TimezonePositionDataWatch
import app.timezone.model.TimezonePositionDataWatch as TimesZonesDataWatch
import app.fenbetia.decode.DecodedFlow
import app.watch.timezone.WatchTimeZoneService
import app.zip.TimedValue
import dailysteps.repository.StepsFetchSource
import kotlinx.coroutines.flow.Flow

/**
 * Timezone data source; all watch I/O goes through [WatchTimeZoneService].
 */
class TimezoneSyncSource(
    private val timezoneWorker: WatchTimeZoneService,
) : StepsFetchSource {

    override suspend fun setSelectedTimeZones(data: TimesZonesDataWatch) =
        timezoneWorker.setSelectedTimeZones(data)

    override suspend fun getSelectedTimeZones() =
        timezoneWorker.getSelectedTimeZones()

    /**
     * Starts from the characteristic flow that BleMessageSender gives for this service, then wraps
     * it in a TransformingFlow and a DecodedFlow with their numeric arguments. The element type is
     * left open.
     */
    override fun fetchFlow(): Flow<*> =
        DecodedFlow(
            TransformingFlow(BleMessageSender.getCharacteristicFlow(timezoneWorker), timezoneWorker, 29),
            11,
        )

    /**
     * The cast is unchecked, so the list's elements are not verified here.
     * AddTimesZoneWatchDataModel is an alias of AddTimezoneDataWatch. The answer keeps its
     * timeMillis and gets a copied list.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun addTimeZones(
        params: TimedValue<List<*>>,
    ): Result<TimedValue<List<AddTimezoneDataWatch>>> =
        timezoneWorker.addTimeZones(params.value as List<AddTimesZoneWatchDataModel>, params.toSeconds())
            .map { mapped ->
                TimedValue(mapped.timeMillis, mapped.value.map { it })
            }

    /**
     * fetchTimezone writes the selection, as setSelectedTimeZones does, while syncTimezone reads
     * it.
     */
    @JvmName("fetchTimezone")
    suspend fun fetchTimezone(data: TimesZonesDataWatch) = setSelectedTimeZones(data)

    @JvmName("listTimezones")
    suspend fun listTimezones(params: TimedValue<List<*>>) = addTimeZones(params)

    @JvmName("syncTimezone")
    suspend fun syncTimezone() = getSelectedTimeZones()
}
