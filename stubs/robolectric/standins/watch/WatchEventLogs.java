// Stand-in for the watch's event logger: the hourly logs (averages, durations, counters) it keeps, sent
// as the daily record of a date when the app asks for it (GET_DAILY_RECORD_OF_DATE on the EVENT_LOGGER
// general log), laid out as the app's reader of event-log frames (app/background/WatchFlowMapper.kt,
// selector 13, with app/parsing/EventLogReading.kt) reads it; numbers are little-endian. Sent whole in
// one general log packet: [data source][WHOLE_DATA_IN_ONE_PACKET][data] (generallog/LogPageReceiver.java).
package standins.watch;

import com.fenbetia.tissotble.bleservice.EventLoggerOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.GeneralLogTransferCommonOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource;
import com.fenbetia.tissotble.models.eventlogs.EventLoggerType;
import com.fenbetia.tissotble.models.eventlogs.LogRecordStatus;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class WatchEventLogs {
    /** The kinds of a log (the app's DataType ids). */
    public static final byte DURATION = 0, AVERAGE = 1, COUNTER = 2;

    private static final class Log {
        final LocalDate day;
        final byte kind;
        final byte identifier;
        final int value;

        Log(LocalDate day, byte kind, byte identifier, int value) {
            this.day = day;
            this.kind = kind;
            this.identifier = identifier;
            this.value = value;
        }
    }

    private final List<Log> logs = new ArrayList<>();

    /** The watch logs [value] of [kind] for [identifier] (the id of the app's Average/Duration/CounterIdentifier) on [day], each log an hourly entry. */
    public synchronized void add(LocalDate day, byte kind, byte identifier, int value) {
        logs.add(new Log(day, kind, identifier, value));
    }

    /** The answer to a general log request [op code][data source][year - 2000][month][day]... for the event logger, or null for another request. */
    synchronized byte[] answer(byte[] command) {
        byte source = GeneralLogTransfersDataSource.EVENT_LOGGER.getCode_w2LRezQ();
        if (command.length < 5 || command[1] != source || command[0] != EventLoggerOpCodeCtrl.GET_DAILY_RECORD_OF_DATE.getOpCode()) {
            return null;
        }
        LocalDate day = LocalDate.of(2000 + command[2], command[3], command[4]);
        List<Log> ofDay = new ArrayList<>();
        for (Log log : logs) {
            if (log.day.equals(day)) {
                ofDay.add(log);
            }
        }
        // [DAILY_RECORD][day's date and time (6)][entry count][status][next date (6), none: the last record]
        // [one byte an entry][the entries: each [log count][kind][identifier][value (4)]...]
        ByteBuffer data = ByteBuffer.allocate(16 + ofDay.size() * 8).order(ByteOrder.LITTLE_ENDIAN);
        data.put(EventLoggerType.DAILY_RECORD.getValue());
        data.put(new byte[]{(byte) (day.getYear() - 2000), (byte) day.getMonthValue(), (byte) day.getDayOfMonth(), 0, 0, 0});
        data.put((byte) ofDay.size()).put((ofDay.isEmpty() ? LogRecordStatus.INVALID : LogRecordStatus.LAST).getIdentifier());
        data.put(new byte[6]);
        for (int i = 0; i < ofDay.size(); i++) {
            data.put((byte) i);
        }
        for (Log log : ofDay) {
            data.put((byte) 1).put(log.kind).put(log.identifier).putInt(log.value);
        }
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        packet.write(source);
        packet.write(GeneralLogTransferCommonOpCodeCtrl.WHOLE_DATA_IN_ONE_PACKET.getOpCode());
        packet.write(data.array(), 0, data.position());
        return packet.toByteArray();
    }
}
