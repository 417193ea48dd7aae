// Stand-in for the chronograph records the watch keeps: a test adds them (their split or lap times), and the watch sends
// them when the app asks (GET_CHRONO_RECORDS), each as one record frame in the layout the app's reader takes
// (app/background/WatchFlowMapper.parseDalletroData): [type RECORD_SPLITS][date: year from 2000, month, day, hour,
// minute, second][status: VALID, the last LAST][the next record's date][time count][each time, ms, 4 bytes LE]; a run in
// lap mode as RECORD_LAPS (see lapFrame). A watch with no record answers one empty LAST frame, so that the app's download
// ends.
package standins.watch;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class WatchChronos {
    private static final byte RECORD_SPLITS = 0x01;
    private static final byte RECORD_LAPS = 0x02;
    private static final byte VALID = 0x01;
    private static final byte LAST = 0x02;

    private final List<int[]> records = new ArrayList<>();
    private final List<LocalDateTime> dates = new ArrayList<>();
    private final List<Boolean> laps = new ArrayList<>();
    /** When the runs added next were recorded (each a minute before the one added before it); null: now. */
    public volatile LocalDateTime recordedAt;

    /** A chronograph run the watch recorded now (or at recordedAt): its split times in milliseconds. */
    public synchronized void add(int... splitsMs) {
        records.add(splitsMs.clone());
        dates.add((recordedAt != null ? recordedAt : LocalDateTime.now().withNano(0)).minusMinutes(records.size()));
        laps.add(false);
    }

    /** A run in lap mode the watch recorded now: its lap times in milliseconds (sent as a RECORD_LAPS frame). */
    public synchronized void addLaps(int... lapsMs) {
        add(lapsMs);
        laps.set(laps.size() - 1, true);
    }

    /** The frames answering a request: every record kept (then forgotten: the watch sent them). */
    synchronized List<byte[]> frames() {
        List<byte[]> frames = new ArrayList<>();
        if (records.isEmpty()) {
            frames.add(frame(LocalDateTime.now().withNano(0), LAST, null, new int[0]));
        }
        for (int i = 0; i < records.size(); i++) {
            boolean last = i == records.size() - 1;
            frames.add(laps.get(i) ? lapFrame(dates.get(i), last ? LAST : VALID, last ? null : dates.get(i + 1), records.get(i))
                    : frame(dates.get(i), last ? LAST : VALID, last ? null : dates.get(i + 1), records.get(i)));
        }
        records.clear();
        dates.clear();
        laps.clear();
        return frames;
    }

    private static byte[] frame(LocalDateTime date, byte status, LocalDateTime next, int[] times) {
        byte[] frame = new byte[15 + 4 * times.length];
        frame[0] = RECORD_SPLITS;
        System.arraycopy(date(date), 0, frame, 1, 6);
        frame[7] = status;
        if (next != null) {
            System.arraycopy(date(next), 0, frame, 8, 6);
        }
        frame[14] = (byte) times.length;
        for (int i = 0; i < times.length; i++) {
            System.arraycopy(WatchWire.le(times[i], 4), 0, frame, 15 + 4 * i, 4);
        }
        return frame;
    }

    /** [type RECORD_LAPS][date][status][next date][lap count][average, slowest, fastest, sum: 4 bytes LE each, as the app reads them][time count][each time]. */
    private static byte[] lapFrame(LocalDateTime date, byte status, LocalDateTime next, int[] times) {
        byte[] splits = frame(date, status, next, new int[0]);
        byte[] frame = new byte[32 + 4 * times.length];
        System.arraycopy(splits, 0, frame, 0, 14);
        frame[0] = RECORD_LAPS;
        frame[14] = (byte) times.length;
        int fastest = 0;
        int slowest = 0;
        long sum = 0;
        for (int i = 0; i < times.length; i++) {
            sum += times[i];
            if (times[i] < times[fastest]) fastest = i;
            if (times[i] > times[slowest]) slowest = i;
            System.arraycopy(WatchWire.le(times[i], 4), 0, frame, 32 + 4 * i, 4);
        }
        int[] stats = times.length == 0 ? new int[4] : new int[]{(int) (sum / times.length), times[slowest], times[fastest], (int) sum};
        for (int i = 0; i < 4; i++) {
            System.arraycopy(WatchWire.le(stats[i], 4), 0, frame, 15 + 4 * i, 4);
        }
        frame[31] = (byte) times.length;
        return frame;
    }

    private static byte[] date(LocalDateTime date) {
        return new byte[]{(byte) (date.getYear() - 2000), (byte) date.getMonthValue(), (byte) date.getDayOfMonth(),
                (byte) date.getHour(), (byte) date.getMinute(), (byte) date.getSecond()};
    }
}
