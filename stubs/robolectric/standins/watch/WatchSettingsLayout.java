// Stand-in for the watch's firmware, settings store: how the watch answers a GET_VARIOUS_SETTINGS of
// a group's "all values" index. The answer holds one block per setting of the group, each
// [value bytes][time it was set, seconds (4)], in the order the app's decoder of that group reads
// them (app/units/UnitsSettings.parseUnitsSettings, watch/notifications/NotificationDataParser.kt,
// watchsettings/DateTimeSettings.kt, app/ble/userpersonal/UserPersonalDataValues.decode...). Each
// block is cut from what the app's last SET of that setting brought (the value bytes, then the
// seconds it sent last); a setting the app never set answers zeros.
package standins.watch;

import app.bytes.ByteUtils;

import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl;
import com.fenbetia.tissotble.worker.setting.activitytracker.ActivityTrackerOpCode;
import com.fenbetia.tissotble.worker.setting.unitsettings.UnitSettingsOpCode;
import com.fenbetia.tissotble.worker.setting.userinterface.UserInterfaceOpCode;
import com.fenbetia.tissotble.worker.setting.userpersonal.UserPersonalOpCode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WatchSettingsLayout {

    /** Bytes of the time a setting was set, at the end of each SET payload and of each block. */
    private static final int SECONDS_SIZE = 4;
    /** Index of a block no SET of the app writes (the watch keeps its own zero value). */
    private static final int NOT_WRITTEN = -1;

    /** One block of an "all values" answer: which SET index it comes from, where its value starts in that payload, its size. */
    private static final class Block {
        final int index;
        final int from;
        final int size;

        Block(int index, int from, int size) {
            this.index = index;
            this.from = from;
            this.size = size;
        }
    }

    /** A group's "all values" index and its blocks in answer order. */
    private static final class Group {
        final int allValues;
        final List<Block> blocks = new ArrayList<>();

        Group(int allValues) {
            this.allValues = allValues;
        }

        Group block(int index, int from, int size) {
            blocks.add(new Block(index, from, size));
            return this;
        }

        /** A one-byte value at the start of the SET of each index, in order. */
        Group bytes(int... indexes) {
            for (int index : indexes) {
                block(index, 0, 1);
            }
            return this;
        }
    }

    private static final Map<Integer, Group> GROUPS = new LinkedHashMap<>();

    static {
        // Units (UnitSettingsWriter.set*: [unit][seconds]): height, weight, distance, elevation,
        // horizontal speed, pressure, temperature, vertical speed.
        GROUPS.put(code(SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_UNITS.getOpCode()),
                new Group(UnitSettingsOpCode.SETTINGS_UNIT_ALL_VALUE.getCode()).bytes(
                        UnitSettingsOpCode.SETTINGS_UNIT_HEIGHT.getCode(),
                        UnitSettingsOpCode.SETTINGS_UNIT_WEIGHT.getCode(),
                        UnitSettingsOpCode.SETTINGS_UNIT_DISTANCE.getCode(),
                        UnitSettingsOpCode.SETTINGS_UNIT_ELEVATION.getCode(),
                        UnitSettingsOpCode.SETTINGS_UNIT_HORIZONTAL_SPEED.getCode(),
                        UnitSettingsOpCode.SETTINGS_UNIT_PRESSURE.getCode(),
                        UnitSettingsOpCode.SETTINGS_UNIT_TEMPERATURE.getCode(),
                        UnitSettingsOpCode.SETTINGS_UNIT_VERTICAL_SPEED.getCode()));
        // Notifications (NotificationSettingsWorker.set*: [value][seconds]): melody, alarm level,
        // vibration, smart notifications, connection alerts.
        GROUPS.put(code(SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_NOTIFICATION.getOpCode()),
                new Group(WatchWire.NOTIFICATION_DATA_ALL_VALUES).bytes(
                        WatchWire.NOTIFICATION_ALARM_MELODY,
                        WatchWire.NOTIFICATION_ALARM_LEVEL,
                        WatchWire.NOTIFICATION_VIBRATION_PATTERN,
                        WatchWire.NOTIFICATION_SMART_NOTIFICATIONS,
                        WatchWire.NOTIFICATION_CONNECTION_ALERTS));
        // Time and date (TimeDateSettings.write*: display format [time][date][seconds], first day
        // [day][seconds]): time format, date format, weekdays (no SET writes it), first day of week.
        GROUPS.put(code(SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_TIME_AND_DATE.getOpCode()),
                new Group(WatchWire.TIME_DATE_ALL_VALUES)
                        .block(WatchWire.TIME_DATE_DISPLAY_FORMAT, 0, 1)
                        .block(WatchWire.TIME_DATE_DISPLAY_FORMAT, 1, 1)
                        .block(NOT_WRITTEN, 0, 1)
                        .block(WatchWire.TIME_DATE_FIRST_DAY_OF_THE_WEEK, 0, 1));
        // Personal data (UserPersonalDataOperation.write*): date of birth [year from 2099][month]
        // [day], gender [value], height [2], weight [4], each then [seconds].
        GROUPS.put(code(SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_PERSONAL_DATA.getOpCode()),
                new Group(UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_ALL_VALUES.getCode())
                        .block(UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_DATE_OF_BIRTH.getCode(), 0, 3)
                        .block(UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_GENDER.getCode(), 0, 1)
                        .block(UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_HEIGHT.getCode(), 0, 2)
                        .block(UserPersonalOpCode.SETTINGS_USER_PERSONAL_DATA_WEIGHT.getCode(), 0, 4));
        // User interface (WatchUserInterfaceSettings.set*: [value][seconds]): language, notification
        // sound, notification vibration, interface sound, interface vibration.
        GROUPS.put(code(SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_USER_INTERFACE.getOpCode()),
                new Group(UserInterfaceOpCode.SETTINGS_USER_PERSONAL_DATA_ALL_VALUES.getCode()).bytes(
                        UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_LANGUAGE.getCode(),
                        UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_NOTIFICATION_SOUND_MODE.getCode(),
                        UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_NOTIFICATION_VIBRATION_MODE.getCode(),
                        UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_UI_SOUND_MODE.getCode(),
                        UserInterfaceOpCode.SETTINGS_USER_INTERFACE_DATA_UI_VIBRATION_MODE.getCode()));
        // Activity tracking (ActivityTrackerSettingsWriter.send*): daily goal [steps (4)][its last
        // four bytes], goal alerts [value][seconds], move alerts [value][seconds].
        GROUPS.put(code(SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_ACTIVITY_TRACKING.getOpCode()),
                new Group(ActivityTrackerOpCode.ACTIVITY_TRACKING_ALL.getCode())
                        .block(ActivityTrackerOpCode.DAILY_GOAL.getCode(), 0, 4)
                        .block(ActivityTrackerOpCode.GOAL_ALERTS.getCode(), 0, 1)
                        .block(ActivityTrackerOpCode.MOVE_ALERTS.getCode(), 0, 1));
    }

    private WatchSettingsLayout() {
    }

    private static int code(byte value) {
        return value & 0xFF;
    }

    /** Whether [index] asks for all the values of [group] at once. */
    static boolean isAllValues(int group, int index) {
        Group layout = GROUPS.get(group);
        return layout != null && code((byte) layout.allValues) == index;
    }

    /** The combined answer of [group] from what [state] holds of it, or null for a group without a known layout. */
    static byte[] allValues(WatchState state, int group) {
        Group layout = GROUPS.get(group);
        if (layout == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Block block : layout.blocks) {
            byte[] set = block.index == NOT_WRITTEN ? null : state.getSetting(group, code((byte) block.index));
            byte[] value = new byte[block.size];
            long seconds = 0;
            if (set != null) {
                System.arraycopy(set, Math.min(block.from, set.length), value, 0,
                        Math.max(0, Math.min(block.size, set.length - block.from)));
                if (set.length >= SECONDS_SIZE) {
                    seconds = secondsOf(Arrays.copyOfRange(set, set.length - SECONDS_SIZE, set.length));
                }
            }
            out.write(value, 0, value.length);
            byte[] time = WatchWire.forBytesToInt(seconds, SECONDS_SIZE);
            out.write(time, 0, time.length);
        }
        return out.toByteArray();
    }

    /** The seconds of a SET payload's time field, read the way the app's ByteUtils.intToBytes made it. */
    private static long secondsOf(byte[] field) {
        long little = WatchWire.readLe(field, 0, SECONDS_SIZE) & 0xFFFFFFFFL;
        if (Arrays.equals(ByteUtils.intToBytes((int) little), field)) {
            return little;
        }
        return ByteUtils.toInt(field) & 0xFFFFFFFFL;
    }
}
