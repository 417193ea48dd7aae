/*
 * Turns the watch's alarm-list replies into lists published on client.alarmEvents, where
 * getAlarmList waits for them. Each count-and-timestamp reply from characteristicFlow starts a
 * gathering. A count of zero or less yields an empty list at once. Otherwise it requests the list
 * and collects alarm items from the same flow until the count is reached. A newer count cancels an
 * unfinished gathering, and each complete list has its year and month converted before it is
 * emitted.
 */
package app.obtaro

import com.fenbetia.tissotble.models.AlarmDataWatch
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.takeWhile
import app.logging.TogLogger
import app.zip.TimedValue
import app.viewmodel.coroutines.AlarmDataWatch as WatchAlarm

class ObtaRoLoop(
    private val client: AlarmWatchClient,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        client.characteristicFlow
            .alarmListSizes()
            .filterNotNull()
            .flatMapLatest { result ->
                if (result.value <= 0) {
                    flowOf(TimedValue<List<WatchAlarm>>(result.timeMillis, emptyList()))
                } else {
                    // These are created fresh for each count reply, so alarms from an abandoned
                    // gathering never mix into the next one.
                    val list = mutableListOf<WatchAlarm>()
                    var received = 0
                    client.characteristicFlow
                        // Asked for once its answers are listened to: the watch may answer before the write returns.
                        .onSubscription { client.writeCharacteristic(byteArrayOf(CommandsOpCodeCtrl.GET_ALARM_LIST.opCode)) }
                        .alarmItems()
                        .takeWhile { value ->
                            // Skip the leading byte
                            val data = value.drop(1).toByteArray()
                            // Byte 4 holds eight flags, one per bit
                            val flags = data[4].toInt()
                            // toInt sign-extends byte 4, but each mask still tests one bit: flags
                            // 0x81 set only the first and last booleans.
                            val item = WatchAlarm(
                                data[0].toInt(),
                                data[1].toInt(),
                                data[2].toInt(),
                                AlarmDataWatch.AlarmRecurrence.fromValue(data[3].toInt()),
                                (flags and 0x80) != 0,
                                (flags and 0x40) != 0,
                                (flags and 0x20) != 0,
                                (flags and 0x10) != 0,
                                (flags and 0x08) != 0,
                                (flags and 0x04) != 0,
                                (flags and 0x02) != 0,
                                (flags and 0x01) != 0,
                                data[5].toInt(),
                                data[6].toInt(),
                                data[7].toInt(),
                            )
                            TogLogger.logDebug(TogPrivacy.N, "Alarm received: $item")
                            list.add(item)
                            // The counter rises after the alarm is added to the list. With a count
                            // of 2, the first two alarms pass and a third ends this flow.
                            ++received <= result.value
                        }.map {
                            TimedValue<List<WatchAlarm>>(result.timeMillis, list)
                        }.filter { list.size == result.value } // the whole list, once its last alarm is in
                }
            }.map { result ->
                TogLogger.logDebug(TogPrivacy.N, "Alarm list received: $result")
                // Year 24 and month 3 from the watch become 2024 and 2; AlarmWatchClient undoes
                // this before sending.
                val mappedValue = result.value.map { item ->
                    WatchAlarm.withYearAndMonth(
                        item,
                        item.year + 2000,
                        item.month - 1,
                    )
                }
                // With no subscriber this emit returns at once and the list is lost, which is why
                // getAlarmList subscribes before it writes its request.
                client.alarmEvents.emit(TimedValue(result.timeMillis, mappedValue))
                Unit
            }.collect()
    }
}
