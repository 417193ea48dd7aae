// Stand-in for the watch's outdoor activity logs: the activities it recorded, each a summary on the
// OUTDOOR_ACTIVITY general log (laid out as app/watch/outdoor/OutdoorActivityParser.kt reads it) and
// its route on the OUTDOOR_ACTIVITY_WAYPOINT log (as app/device/LiveActivityTransfer.kt decodes a
// waypoint page, with a heart rate and speed record each minute where the activity has them). Each is
// sent whole in one general log packet: [data source][WHOLE_DATA_IN_ONE_PACKET] [data]
// (generallog/LogPageReceiver.java); numbers are little-endian.
package standins.watch;

import com.fenbetia.tissotble.bleservice.GeneralLogTransferCommonOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource;
import com.fenbetia.tissotble.bleservice.OutdoorActivitiesOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.OutdoorActivityWaypointOpCodeCtrl;
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.LocalDateTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class WatchActivities {

    /** One recorded activity: its summary values and its route (latitude, longitude pairs, one a minute). */
    public static final class Activity {
        final OutdoorActivitiesDataWatch.ActivityType type;
        final LocalDateTime start;
        final int durationSeconds;
        final int steps;
        final int distanceMeters;
        final int calories;
        final double[][] route;
        /** The heart rate (bpm, 0: none measured) and speed each minute of the route. */
        final int heartRate;
        final float speed;

        public Activity(OutdoorActivitiesDataWatch.ActivityType type, LocalDateTime start, int durationSeconds, int steps,
                        int distanceMeters, int calories, double[][] route) {
            this(type, start, durationSeconds, steps, distanceMeters, calories, route, 0, Float.NaN);
        }

        public Activity(OutdoorActivitiesDataWatch.ActivityType type, LocalDateTime start, int durationSeconds, int steps,
                        int distanceMeters, int calories, double[][] route, int heartRate, float speed) {
            this.heartRate = heartRate;
            this.speed = speed;
            this.type = type;
            this.start = start;
            this.durationSeconds = durationSeconds;
            this.steps = steps;
            this.distanceMeters = distanceMeters;
            this.calories = calories;
            this.route = route;
        }
    }

    private final List<Activity> activities = new ArrayList<>();
    /** The activity whose summary the watch sent last: the one the app's route request is about. */
    private Activity sent;
    /** Ended activities whose summaries the watch has yet to send, oldest first: it sends them one at a time. */
    private final ArrayDeque<Activity> unsent = new ArrayDeque<>();
    /** Whether the app has yet to ask the route of the summary sent last, or asked it less than 2 s ago. */
    private boolean routeDue;
    /** Whether the watch answered a route request since the last [afterAnswer]. */
    private boolean routeAnswered;

    /** Records [activity] (UTC times, the phone's zone being UTC too); a details request gets the last one recorded. */
    public synchronized void add(Activity activity) {
        activities.add(activity);
    }

    /** [activity]'s summary, as the watch sends it: the app's next route request is about it. */
    synchronized byte[] send(Activity activity) {
        sent = activity;
        routeDue = true;
        return summary(activity);
    }

    /** [activity] ended: the summary to send now, or null while the app has yet to ask the route of the one sent before. */
    synchronized byte[] ended(Activity activity) {
        unsent.add(activity);
        return next();
    }

    /** The summary of the activity that waited longest, once the route before it was asked; else null. */
    synchronized byte[] next() {
        return routeDue || unsent.isEmpty() ? null : send(unsent.poll());
    }

    /** 2 s after an answer: a route sent then is done with, and the summary that waited longest goes (see [next]). */
    synchronized byte[] afterAnswer() {
        if (routeAnswered) {
            routeAnswered = false;
            routeDue = false;
        }
        return next();
    }

    synchronized Activity last() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The answer to a general log request [op code][data source][...] about the activities, or null for another request. */
    synchronized byte[] answer(byte[] command) {
        Activity activity = last();
        if (activity == null || command.length < 2) {
            return null;
        }
        if (command[1] == GeneralLogTransfersDataSource.OUTDOOR_ACTIVITY.getCode_w2LRezQ()
                && command[0] == OutdoorActivitiesOpCodeCtrl.GET_PAST_ACTIVITY_DETAILS.getOpCode()) {
            return send(activity);
        }
        if (command[1] == GeneralLogTransfersDataSource.OUTDOOR_ACTIVITY_WAYPOINT.getCode_w2LRezQ()
                && command[0] == OutdoorActivityWaypointOpCodeCtrl.GET_ALL_HIKING_WAYPOINT.getOpCode()) {
            routeAnswered = true;
            return waypoints(sent != null ? sent : activity);
        }
        return null;
    }

    /**
     * [0][version][type][waypoint count (4)][start in UTC, start, end (6 each: year - 2000, month, day,
     * hour, minute, second)][duration (4)][steps (4)][distance (4)][calories (4)][start and last altitude,
     * ascent, descent (2 each; altitudes in 0.2 m from -600 m)][mean ascent and descent speed (2 each, in
     * hundredths)][heart rate][max speed (float)].
     */
    static byte[] summary(Activity activity) {
        ByteBuffer data = ByteBuffer.allocate(58).order(ByteOrder.LITTLE_ENDIAN);
        data.put((byte) 0).put((byte) 1).put(activity.type.getCode()).putInt(activity.route.length);
        LocalDateTime end = activity.start.plusSeconds(activity.durationSeconds);
        date(data, activity.start);
        date(data, activity.start);
        date(data, end);
        data.putInt(activity.durationSeconds).putInt(activity.steps).putInt(activity.distanceMeters).putInt(activity.calories);
        data.putShort((short) 3500).putShort((short) 3600).putShort((short) 40).putShort((short) 20);
        data.putShort((short) 50).putShort((short) 40).put((byte) 110).putFloat(3.5f);
        return packet(GeneralLogTransfersDataSource.OUTDOOR_ACTIVITY.getCode_w2LRezQ(), data.array());
    }

    /**
     * A 6-byte header, then for each minute a timestamp record and a position record (with a GPS fix), and a heart rate
     * and speed record [3][steps (2)][flags: 2, heart rate present][heart rate][speed (float)] where the activity has them.
     */
    static byte[] waypoints(Activity activity) {
        int perMinute = activity.heartRate > 0 || !Float.isNaN(activity.speed) ? 48 : 32;
        ByteBuffer data = ByteBuffer.allocate(6 + perMinute * activity.route.length).order(ByteOrder.LITTLE_ENDIAN);
        data.position(6);
        for (int i = 0; i < activity.route.length; i++) {
            int record = data.position();
            data.put((byte) 0x00);
            date(data, activity.start.plusMinutes(i));
            data.position(record + 16);
            data.put((byte) 0x01).putInt((int) Math.round(activity.route[i][0] * 1e7)).putInt((int) Math.round(activity.route[i][1] * 1e7))
                    .putShort((short) (3500 + i)).putShort((short) 0).put(activity.type.getCode()).put((byte) 1).put((byte) 0);
            if (perMinute == 48) {
                data.position(record + 32);
                data.put((byte) 0x03).putShort((short) (activity.steps * (i + 1) / activity.route.length))
                        .put((byte) (activity.heartRate > 0 ? 2 : 0)).put((byte) activity.heartRate).putFloat(activity.speed);
                data.position(record + 48);
            }
        }
        return packet(GeneralLogTransfersDataSource.OUTDOOR_ACTIVITY_WAYPOINT.getCode_w2LRezQ(), data.array());
    }

    private static void date(ByteBuffer data, LocalDateTime time) {
        data.put((byte) (time.getYear() - 2000)).put((byte) time.getMonthValue()).put((byte) time.getDayOfMonth())
                .put((byte) time.getHour()).put((byte) time.getMinute()).put((byte) time.getSecond());
    }

    private static byte[] packet(byte source, byte[] data) {
        return WatchWire.concat(new byte[]{source, GeneralLogTransferCommonOpCodeCtrl.WHOLE_DATA_IN_ONE_PACKET.getOpCode()}, data);
    }
}
