// Stand-in for the watch's pedometer records: quarter-hour step records, kept by UTC quarter as the
// watch keeps them, and the DAILY_RECORD pages it answers to the app's GET_DAILY_RECORD requests
// (the layout app/repository/StepsLogsFetcher.kt reads: [source][0][DAILY_RECORD][start date]
// [record count][status][next date] then 8 bytes a record: walk steps, run steps, duration (top bit:
// sensors off), burned energy, 16 bits each, low byte first (app/viewmodel/coroutines/DalbeTroDecoder.kt)).
package standins.watch;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.TreeMap;

public final class WatchSteps {

    /** The most records the watch puts in one page; the rest follow on the next request. */
    static final int PAGE = 16;

    /** Records by quarter (seconds since the epoch / 900): walk, run, duration (minutes), energy. */
    private final TreeMap<Long, int[]> records = new TreeMap<>();

    /** A quarter record of the watch: [start] is taken to the quarter it falls in. */
    public synchronized void add(Instant start, int walkSteps, int runSteps, int durationMinutes, int energy) {
        records.put(start.getEpochSecond() / 900, new int[]{walkSteps, runSteps, durationMinutes, energy});
    }

    /**
     * The page for a request of [count] quarters from [date] ([years from 2000][month][day][quarter], UTC):
     * the records from that quarter to the last recorded one of the range (empty quarters between
     * them as zero records), at most PAGE; VALID with the next recorded quarter as next date while
     * one is left up to now, else LAST.
     */
    synchronized byte[] dailyRecord(byte source, byte dailyRecord, byte[] date, int count) {
        long from = ZonedDateTime.of(2000 + date[0], date[1], date[2], 0, 0, 0, 0, ZoneOffset.UTC)
                .toEpochSecond() / 900 + date[3];
        long until = from + Math.max(count, 0);
        Long lastInRange = records.floorKey(until - 1);
        long end = lastInRange == null || lastInRange < from ? from : Math.min(lastInRange + 1, from + PAGE);
        long now = Instant.now().getEpochSecond() / 900;
        Map.Entry<Long, int[]> next = records.ceilingEntry(end);
        boolean more = next != null && next.getKey() <= now;
        byte[] frame = new byte[3 + 4 + 1 + 1 + 4 + (int) (end - from) * 8];
        frame[0] = source;
        frame[2] = dailyRecord;
        System.arraycopy(date, 0, frame, 3, 4);
        frame[7] = (byte) (end - from);
        frame[8] = more ? WatchWire.STEPS_RECORD_VALID : WatchWire.STEPS_RECORD_LAST;
        System.arraycopy(more ? quarterDate(next.getKey()) : date, 0, frame, 9, 4);
        int offset = 13;
        for (long quarter = from; quarter < end; quarter++) {
            int[] values = records.getOrDefault(quarter, new int[4]);
            System.arraycopy(record(values[0], values[1], values[2], values[3]), 0, frame, offset, 8);
            offset += 8;
        }
        return frame;
    }

    /** Steps the watch holds in all. */
    public synchronized int total() {
        int total = 0;
        for (int[] record : records.values()) {
            total += record[0] + record[1];
        }
        return total;
    }

    /** The date bytes of the quarter [time] falls in, as the watch sends them: years from 2000, month, day, quarter (UTC). */
    public static byte[] quarterOf(Instant time) {
        return quarterDate(time.getEpochSecond() / 900);
    }

    /** One quarter record as the watch sends it (see the top of this file). */
    public static byte[] record(int walkSteps, int runSteps, int durationMinutes, int energy) {
        byte[] record = new byte[8];
        int offset = 0;
        for (int value : new int[]{walkSteps, runSteps, durationMinutes, energy}) {
            record[offset++] = (byte) value;
            record[offset++] = (byte) (value >> 8);
        }
        return record;
    }

    private static byte[] quarterDate(long quarter) {
        ZonedDateTime start = Instant.ofEpochSecond(quarter * 900).atZone(ZoneOffset.UTC);
        return new byte[]{(byte) (start.getYear() - 2000), (byte) start.getMonthValue(), (byte) start.getDayOfMonth(),
                (byte) (start.getHour() * 4 + start.getMinute() / 15)};
    }
}
