// Stand-in for the watch's memory: what the app has sent to the watch stand-in (alarms, timer, time
// zones, settings, password, find my watch, names, files, firmware, the phone's time and
// configuration, notifications...), kept as the app wrote it so that the watch hands it back in the
// same layout when the app asks, and so that tests can read it.
package standins.watch;

import java.io.ByteArrayOutputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WatchState {

    // ---- Link and security ----
    private boolean mutualAuthDone;
    private X509Certificate appCertificate;
    private String lastAuthError;
    private int mutualAuthCount;
    private boolean bleTurnedOff;

    // ---- Alarms: SET_ALARM_LIST_SIZE_AND_TIMESTAMP then SET_ALARM_UNITARY items ----
    private long alarmListTimestampSeconds;
    private int alarmCountAnnounced;
    private final List<byte[]> alarms = new ArrayList<>();

    // ---- Timer ----
    private byte[] timer;

    // ---- Time zones ----
    private final List<byte[]> timeZones = new ArrayList<>();
    private byte[] selectedTimeZone;
    private long selectedTimeZoneSetAtSeconds;

    // ---- Find my watch ----
    private boolean findMyWatchRinging;
    private int findMyWatchDurationSeconds;

    // ---- Password ----
    private boolean passwordEnabled;
    private byte[] lastPasswordCommand;
    private int passwordResets;

    // ---- Various settings: "group:index" -> data ----
    private final Map<String, byte[]> settings = new LinkedHashMap<>();

    // ---- Factory reset and onboarding ----
    private boolean factoryResetPerformed;
    private int factoryResets;
    private Byte registrationStatus;

    // ---- The phone's side ----
    private byte[] phoneDateTime;
    private long phoneDateTimeReceivedAt;
    private Byte phoneDeviceType;
    private Boolean findMyPhoneAlarm;
    private final List<byte[]> notifications = new ArrayList<>();

    // ---- Other commands, by CommandsOpCodeCtrl name: the last payload of each ----
    private final Map<String, byte[]> lastCommands = new LinkedHashMap<>();
    private final List<String> events = new ArrayList<>();

    // ---- Files: the file system (UART FS control) and the blob store ----
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<Integer, byte[]> blobs = new LinkedHashMap<>();
    private byte[] firmwareImage;
    private int firmwareInstalls;

    // ------------------------------------------------------------------------------------------

    public synchronized boolean isMutualAuthDone() {
        return mutualAuthDone;
    }

    synchronized void setMutualAuthDone(boolean done, X509Certificate app) {
        mutualAuthDone = done;
        appCertificate = app;
        if (done) {
            mutualAuthCount++;
            lastAuthError = null;
        }
    }

    /** The certificate of the app the watch authenticated last, or null. */
    public synchronized X509Certificate getAppCertificate() {
        return appCertificate;
    }

    public synchronized int getMutualAuthCount() {
        return mutualAuthCount;
    }

    /** Why the last mutual authentication failed on the watch's side, or null. */
    public synchronized String getLastAuthError() {
        return lastAuthError;
    }

    synchronized void setLastAuthError(String error) {
        lastAuthError = error;
    }

    public synchronized boolean isBleTurnedOff() {
        return bleTurnedOff;
    }

    synchronized void setBleTurnedOff(boolean off) {
        bleTurnedOff = off;
    }

    // ---- Alarms ----

    synchronized void startAlarmList(long timestampSeconds, int count) {
        alarmListTimestampSeconds = timestampSeconds;
        alarmCountAnnounced = count;
        alarms.clear();
    }

    synchronized void addAlarm(byte[] item) {
        alarms.add(item.clone());
    }

    /** The alarm items as the app sent them (the bytes after SET_ALARM_UNITARY). */
    public synchronized List<byte[]> getAlarms() {
        return copy(alarms);
    }

    public synchronized long getAlarmListTimestampSeconds() {
        return alarmListTimestampSeconds;
    }

    public synchronized int getAlarmCountAnnounced() {
        return alarmCountAnnounced;
    }

    // ---- Timer ----

    synchronized void setTimer(byte[] payload) {
        timer = payload.clone();
    }

    /** The last SET_TIMER payload: duration (4 bytes as the app wrote it) then 1 to start, 0 to stop. */
    public synchronized byte[] getTimer() {
        return timer == null ? null : timer.clone();
    }

    public synchronized boolean isTimerRunning() {
        return timer != null && timer.length >= 5 && timer[4] == 1;
    }

    // ---- Time zones ----

    synchronized void clearTimeZones() {
        timeZones.clear();
    }

    synchronized void addTimeZone(byte[] label) {
        timeZones.add(label.clone());
    }

    /** The time zones in the order added (the bytes after ADD_TIME_ZONE). */
    public synchronized List<byte[]> getTimeZones() {
        return copy(timeZones);
    }

    synchronized void setSelectedTimeZone(byte[] payload, long atSeconds) {
        selectedTimeZone = payload.clone();
        selectedTimeZoneSetAtSeconds = atSeconds;
    }

    public synchronized byte[] getSelectedTimeZone() {
        return selectedTimeZone == null ? null : selectedTimeZone.clone();
    }

    synchronized long getSelectedTimeZoneSetAtSeconds() {
        return selectedTimeZoneSetAtSeconds;
    }

    // ---- Find my watch ----

    synchronized void setFindMyWatch(boolean ringing, int durationSeconds) {
        findMyWatchRinging = ringing;
        findMyWatchDurationSeconds = durationSeconds;
    }

    public synchronized boolean isFindMyWatchRinging() {
        return findMyWatchRinging;
    }

    public synchronized int getFindMyWatchDurationSeconds() {
        return findMyWatchDurationSeconds;
    }

    // ---- Password ----

    synchronized void passwordCommand(byte[] payload, Boolean enabled, boolean reset) {
        lastPasswordCommand = payload.clone();
        if (enabled != null) {
            passwordEnabled = enabled;
        }
        if (reset) {
            passwordResets++;
        }
    }

    public synchronized boolean isPasswordEnabled() {
        return passwordEnabled;
    }

    /** The bytes after PASSWORD_MANAGEMENT of the last password command. */
    public synchronized byte[] getLastPasswordCommand() {
        return lastPasswordCommand == null ? null : lastPasswordCommand.clone();
    }

    public synchronized int getPasswordResets() {
        return passwordResets;
    }

    // ---- Settings ----

    synchronized void putSetting(int group, int index, byte[] data) {
        settings.put(group + ":" + index, data.clone());
    }

    /** The data of SET_VARIOUS_SETTINGS [group (SettingsOpCodeCtrl), index], or null. */
    public synchronized byte[] getSetting(int group, int index) {
        byte[] data = settings.get(group + ":" + index);
        return data == null ? null : data.clone();
    }

    /** The last data set in [group] whatever its index, or null. */
    public synchronized byte[] getSetting(int group) {
        byte[] found = null;
        for (Map.Entry<String, byte[]> entry : settings.entrySet()) {
            if (entry.getKey().startsWith(group + ":")) {
                found = entry.getValue();
            }
        }
        return found == null ? null : found.clone();
    }

    public synchronized Map<String, byte[]> getSettings() {
        Map<String, byte[]> out = new LinkedHashMap<>();
        settings.forEach((k, v) -> out.put(k, v.clone()));
        return out;
    }

    // ---- Factory reset, onboarding ----

    synchronized void factoryReset() {
        factoryResetPerformed = true;
        factoryResets++;
        alarms.clear();
        alarmCountAnnounced = 0;
        alarmListTimestampSeconds = 0;
        timer = null;
        timeZones.clear();
        selectedTimeZone = null;
        findMyWatchRinging = false;
        passwordEnabled = false;
        settings.clear();
        registrationStatus = null;
        files.clear();
        blobs.clear();
        mutualAuthDone = false;
        appCertificate = null;
    }

    public synchronized boolean isFactoryResetPerformed() {
        return factoryResetPerformed;
    }

    synchronized void clearFactoryResetFlag() {
        factoryResetPerformed = false;
    }

    public synchronized int getFactoryResets() {
        return factoryResets;
    }

    synchronized void setRegistrationStatus(byte status) {
        registrationStatus = status;
    }

    /** The SET_WATCH_REGISTERED_RESULT status (an OnboardingStatus code), or null. */
    public synchronized Byte getRegistrationStatus() {
        return registrationStatus;
    }

    // ---- The phone's side ----

    synchronized void setPhoneDateTime(byte[] value) {
        phoneDateTime = value.clone();
        phoneDateTimeReceivedAt = System.currentTimeMillis();
    }

    /** The last date and time the phone wrote to the watch (DateTimeWorker's packed timestamp). */
    public synchronized byte[] getPhoneDateTime() {
        return phoneDateTime == null ? null : phoneDateTime.clone();
    }

    public synchronized long getPhoneDateTimeReceivedAt() {
        return phoneDateTimeReceivedAt;
    }

    synchronized void setPhoneDeviceType(byte type) {
        phoneDeviceType = type;
    }

    /** The phone type the app told the watch (a PhoneDeviceTypes code), or null. */
    public synchronized Byte getPhoneDeviceType() {
        return phoneDeviceType;
    }

    synchronized void setFindMyPhoneAlarm(boolean on) {
        findMyPhoneAlarm = on;
    }

    /** What the phone last said about its find-my-phone alarm, or null. */
    public synchronized Boolean getFindMyPhoneAlarm() {
        return findMyPhoneAlarm;
    }

    synchronized void addNotification(byte[] frame) {
        notifications.add(frame.clone());
    }

    /** The phone notifications forwarded to the watch, as received. */
    public synchronized List<byte[]> getNotifications() {
        return copy(notifications);
    }

    // ---- Other commands ----

    synchronized void command(String name, byte[] payload) {
        lastCommands.put(name, payload.clone());
    }

    /** The payload of the last command [name] (a CommandsOpCodeCtrl name), or null. */
    public synchronized byte[] getLastCommand(String name) {
        byte[] data = lastCommands.get(name);
        return data == null ? null : data.clone();
    }

    synchronized void event(String text) {
        events.add(text);
    }

    /** What the watch did, in order (one line a request or answer). */
    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    // ---- Files ----

    synchronized void putFile(String name, byte[] content) {
        files.put(name, content.clone());
    }

    synchronized boolean removeFile(String name) {
        return files.remove(name) != null;
    }

    /** The files of the watch's file system (written with FS PUT / TRANSFER_DATA), by name. */
    public synchronized Map<String, byte[]> getFiles() {
        Map<String, byte[]> out = new LinkedHashMap<>();
        files.forEach((k, v) -> out.put(k, v.clone()));
        return out;
    }

    synchronized void putBlob(int fileType, byte[] content) {
        blobs.put(fileType, content.clone());
    }

    /** The validated blob files (fonts, GPS assistance...), by the file type byte the app sent. */
    public synchronized Map<Integer, byte[]> getBlobs() {
        Map<Integer, byte[]> out = new LinkedHashMap<>();
        blobs.forEach((k, v) -> out.put(k, v.clone()));
        return out;
    }

    synchronized void installFirmware(byte[] image) {
        firmwareImage = image.clone();
        firmwareInstalls++;
    }

    /** The last firmware image installed through the DFU service, or null. */
    public synchronized byte[] getFirmwareImage() {
        return firmwareImage == null ? null : firmwareImage.clone();
    }

    public synchronized int getFirmwareInstalls() {
        return firmwareInstalls;
    }

    private static List<byte[]> copy(List<byte[]> list) {
        List<byte[]> out = new ArrayList<>();
        for (byte[] item : list) {
            out.add(item.clone());
        }
        return Collections.unmodifiableList(out);
    }

    static byte[] join(List<byte[]> parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
