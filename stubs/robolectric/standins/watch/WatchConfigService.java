// Stand-in for the watch's configuration service (GattUuids 0x0200: value 0x0201 notified, control
// 0x0202 written): the commands of CommandsOpCodeCtrl the app's workers send (alarms, timer, time
// zones, find my watch, password, various settings, factory reset, onboarding, NBA, positions...)
// and the CommandsOpCodeVal answers their parsers read (app/fenbetia/decode/ByteFlowMapper.kt,
// watchconfig/CommandFilterCollector.kt, WatchMutualAuthCommand.kt, FactoryResetWorker.kt,
// OnboardingWorker.kt...). What a SET command brings is kept in WatchState and the matching GET
// hands it back in the same layout; a read of a group's "all values" gets every setting of the group
// combined (WatchSettingsLayout). A request signed with a key from the mutual authentication is
// answered encrypted, an unsigned one in clear.
package standins.watch;

import android.util.Log;

import app.ble.base.ServiceUuids;

import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal;

final class WatchConfigService {

    private static final String TAG = "WatchStandIn";
    /** Bytes answered for a settings group the app has never set (all fields at their zero value). */
    private static final int DEFAULT_SETTING_SIZE = 16;
    /** How long the watch rings when the app finds it, unless stopped. */
    private static final int FIND_MY_WATCH_SECONDS = 60;

    private final WatchStandIn watch;
    private final WatchState state;
    private final WatchSecurity security;

    WatchConfigService(WatchStandIn watch, WatchState state, WatchSecurity security) {
        this.watch = watch;
        this.state = state;
        this.security = security;
    }

    /** The first pieces of a signed command longer than one write, until the rest comes. */
    private byte[] partial;

    void onWrite(byte[] frame) {
        if (partial != null) {
            frame = WatchWire.concat(partial, frame);
            partial = null;
        }
        WatchSecurity.Opened opened = security.open(frame);
        if (opened == null && security.hasKeys() && frame.length > 0 && frame[0] == 0 && frame.length % watch.payloadSize() == 0) {
            // A signed command ([0][key][counter][encryption][command][tag]) longer than one write
            // comes in full writes (the app's MessageSplitter) and a last short one: gathered.
            partial = frame;
            return;
        }
        if (opened == WatchSecurity.Opened.REPLAYED) {
            return;
        }
        boolean signed = opened != null;
        byte[] command = signed ? opened.payload : frame;
        if (command.length == 0) {
            return;
        }
        CommandsOpCodeCtrl op = CommandsOpCodeCtrl.Companion.fromCode(command[0]);
        byte[] args = WatchWire.slice(command, 1);
        state.event("config <- " + op.name() + " " + WatchWire.hex(args) + (signed ? " (signed)" : ""));
        state.command(op.name(), args);
        switch (op) {
            case GET_CONF_STATUS:
                answer(signed, CommandsOpCodeVal.CONF_STATUS, watch.config().confStatus);
                break;
            case GET_FILE_VERSION:
                answer(signed, CommandsOpCodeVal.FILE_VERSION, watch.config().fileVersions);
                break;
            case GET_MUTUAL_AUTH_STATUS:
                answer(signed, CommandsOpCodeVal.MUTUAL_AUTH_STATUS, new byte[]{(byte) (security.isMutualAuthRequired() ? 1 : 0)});
                break;
            case GET_PASSWORD_STATUS:
                sendPasswordStatus(signed, false);
                break;
            case PASSWORD_MANAGEMENT:
                password(args, signed);
                break;
            case GET_VARIOUS_SETTINGS:
                getSettings(args, signed);
                break;
            case SET_VARIOUS_SETTINGS:
                if (args.length >= 2) {
                    state.putSetting(args[0] & 0xFF, args[1] & 0xFF, WatchWire.slice(args, 2));
                }
                break;
            case GET_ALARM_LIST:
                for (byte[] alarm : state.getAlarms()) {
                    answer(signed, CommandsOpCodeVal.ALARM_UNITARY, alarm);
                }
                break;
            case GET_ALARM_LIST_SIZE_AND_TIMESTAMP:
                answer(signed, CommandsOpCodeVal.ALARM_LIST_SIZE_AND_TIMESTAMP, WatchWire.concat(
                        WatchWire.le(state.getAlarmListTimestampSeconds(), 4), new byte[]{(byte) state.getAlarms().size()}));
                break;
            case SET_ALARM_LIST_SIZE_AND_TIMESTAMP:
                if (args.length >= 5) {
                    state.startAlarmList(WatchWire.readLe(args, 0, 4) & 0xFFFFFFFFL, args[4] & 0xFF);
                }
                break;
            case SET_ALARM_UNITARY:
                state.addAlarm(args);
                break;
            case SET_TIMER:
                state.setTimer(args);
                break;
            case GET_CHRONO_RECORDS:
                for (byte[] record : watch.config().chronos.frames()) {
                    state.event("config -> chrono record " + WatchWire.hex(record));
                    watch.answer(ServiceUuids.CONFIG_VAL, record, signed);
                }
                break;
            case GET_SELECTED_TZ:
                answer(signed, CommandsOpCodeVal.SELECTED_TZ, selectedTimeZone());
                break;
            case SET_SELECTED_TZ:
                state.setSelectedTimeZone(args, System.currentTimeMillis() / 1000);
                break;
            case ADD_TIME_ZONE:
                state.addTimeZone(args);
                break;
            case DELETE_TIME_ZONE:
                state.clearTimeZones();
                break;
            case GET_FIND_MY_WATCH_STATUS:
                answer(signed, CommandsOpCodeVal.FIND_MY_WATCH_STATUS, new byte[]{(byte) (state.isFindMyWatchRinging() ? 1 : 0)});
                break;
            case SET_FIND_MY_WATCH_STATUS:
                findMyWatch(args, signed);
                break;
            case DO_FACTORY_RESET:
                state.factoryReset();
                security.forget();
                watch.restartAfterFactoryReset();
                break;
            case SET_FACTORY_RESET_STATUS:
                if (args.length >= 1 && args[0] == WatchWire.FACTORY_RESET_ERASE) {
                    state.clearFactoryResetFlag();
                } else {
                    answer(signed, CommandsOpCodeVal.FACTORY_RESET_STATUS, new byte[]{
                            state.isFactoryResetPerformed() ? WatchWire.FACTORY_RESET_PERFORMED : WatchWire.NO_FACTORY_RESET});
                }
                break;
            case SET_WATCH_REGISTERED_RESULT:
                if (args.length >= 1) {
                    state.setRegistrationStatus(args[0]);
                    // The watch ends its onboarding with the status it was given (OnboardingWorker reads byte 1).
                    answer(signed, CommandsOpCodeVal.END_ONBOARDING, new byte[]{args[0]});
                }
                break;
            case SIGNED_PACKET:
                Log.w(TAG, "a signed configuration command the watch cannot verify (no key handed out matches): ignored");
                state.event("config: unverifiable signed command ignored");
                break;
            case UNKNOWN:
                Log.w(TAG, "unknown configuration command 0x" + Integer.toHexString(command[0] & 0xFF));
                break;
            default:
                // Kept in WatchState.getLastCommand (sleep mode, energy state, sea-level pressure,
                // phone positions, NBA game data): the watch has nothing to answer.
                break;
        }
    }

    private void getSettings(byte[] args, boolean signed) {
        if (args.length < 1) {
            return;
        }
        int group = args[0] & 0xFF;
        int index = args.length >= 2 ? args[1] & 0xFF : 0;
        byte[] data = WatchSettingsLayout.isAllValues(group, index)
                ? WatchSettingsLayout.allValues(state, group) : state.getSetting(group, index);
        if (data == null) {
            data = state.getSetting(group);
        }
        if (data == null) {
            data = new byte[DEFAULT_SETTING_SIZE];
        }
        // [VARIOUS_SETTINGS][index][group][data]: the app checks the group at byte 2 and drops 3 bytes.
        answer(signed, CommandsOpCodeVal.VARIOUS_SETTINGS, WatchWire.concat(new byte[]{(byte) index, (byte) group}, data));
    }

    /** [payload of SET_SELECTED_TZ (4 bytes)][time it was set, seconds (4, low first)]. */
    private byte[] selectedTimeZone() {
        byte[] selected = state.getSelectedTimeZone();
        long at = state.getSelectedTimeZoneSetAtSeconds();
        if (selected == null) {
            selected = new byte[4];
            at = System.currentTimeMillis() / 1000;
        }
        if (selected.length >= 8) {
            return selected;
        }
        byte[] padded = new byte[4];
        System.arraycopy(selected, 0, padded, 0, Math.min(4, selected.length));
        return WatchWire.concat(padded, WatchWire.le(at, 4));
    }

    private void findMyWatch(byte[] args, boolean signed) {
        // [on/off][the command's time in seconds (4)]: the watch rings for its own time.
        boolean ringing = args.length >= 1 && args[0] == 1;
        int duration = ringing ? FIND_MY_WATCH_SECONDS : 0;
        state.setFindMyWatch(ringing, duration);
        if (ringing) {
            watch.afterSeconds(duration, () -> {
                if (state.isFindMyWatchRinging()) {
                    stopFindMyWatch(signed);
                }
            });
        }
    }

    /** The watch stops ringing (its time ran out, or someone pressed it) and says so. */
    void stopFindMyWatch(boolean encrypted) {
        state.setFindMyWatch(false, 0);
        answer(encrypted, CommandsOpCodeVal.FIND_MY_WATCH_STATUS, new byte[]{0});
    }

    private void password(byte[] args, boolean signed) {
        // The bytes of PasswordManagement.value (enum missing from the tree): 0 disable, 1 enable,
        // 2 reset, as the stand-in reads them.
        int action = args.length >= 1 ? args[0] & 0xFF : -1;
        switch (action) {
            case 0:
                state.passwordCommand(args, false, false);
                sendPasswordStatus(signed, false);
                break;
            case 1:
                state.passwordCommand(args, true, false);
                sendPasswordStatus(signed, true);
                break;
            case 2:
                state.passwordCommand(args, true, true);
                sendPasswordStatus(signed, true);
                break;
            default:
                state.passwordCommand(args, null, false);
                Log.w(TAG, "unknown password management value " + WatchWire.hex(args));
                break;
        }
    }

    /** [frame type][procedure][outcome]: the enabled procedure, or its completion after a change. */
    private void sendPasswordStatus(boolean signed, boolean completion) {
        byte frame = CommandsOpCodeCtrl.GET_PASSWORD_STATUS.getOpCode();
        byte[] status;
        if (completion) {
            status = new byte[]{frame, WatchWire.PASSWORD_PROCEDURE_ENTRY_COMPLETION, WatchWire.PASSWORD_OUTCOME_SUCCESS};
        } else {
            status = new byte[]{frame, state.isPasswordEnabled() ? WatchWire.PASSWORD_PROCEDURE_ENABLED : WatchWire.PASSWORD_PROCEDURE_DISABLED};
        }
        state.event("config -> password status " + WatchWire.hex(status));
        watch.answer(ServiceUuids.CONFIG_VAL, status, signed);
    }

    /** A request the watch makes of the phone on its own (REQUEST_..._POSITION). */
    void request(CommandsOpCodeVal op) {
        answer(security.hasKeys(), op, new byte[0]);
    }

    private void answer(boolean signed, CommandsOpCodeVal op, byte[] payload) {
        byte[] message = WatchWire.concat(new byte[]{op.getOpCode()}, payload);
        state.event("config -> " + op.name() + " " + WatchWire.hex(payload));
        watch.answer(ServiceUuids.CONFIG_VAL, message, signed);
    }
}
