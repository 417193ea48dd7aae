// Stand-in for the watch (a Bluetooth LE smartwatch of a type the app knows, model
// WatchType.FenbetiaTTouchConnect by default), not a rebuilt watch: a plain device behind
// Robolectric's Bluetooth shadows. It advertises (a scan result on the adapter's LE scanner and an
// answer to the companion-device chooser), takes the app's GATT connection
// (ShadowBluetoothDevice's connection interceptor), bonds, offers the services of WatchProfile,
// runs the watch's side of the mutual authentication with a certificate from the app's own trust
// root (WatchSecurity) and answers the app's commands from a small memory (WatchState): settings,
// alarms, timer, time zones, find my watch, password, files, firmware, the phone's time and
// configuration. Callbacks reach the app on the main looper, as the app's Nordic BleManager
// expects, so a test drives it by idling the main looper (see runUntil).
package standins.watch;

import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.companion.AssociationInfo;
import android.companion.AssociationRequest;
import android.companion.BluetoothLeDeviceFilter;
import android.companion.CompanionDeviceManager;
import android.companion.DeviceFilter;
import android.content.Context;
import android.content.Intent;
import android.net.MacAddress;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.SystemClock;
import android.util.Log;

import androidx.activity.ComponentActivity;

import app.ble.base.ServiceUuids;
import app.ble.gatt.GattUuids;
import ble.BleUuids;

import com.fenbetia.chronosnba.domain.model.WatchType;
import com.fenbetia.tissotble.bleservice.ConnectionOpCodeCtrl;
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource;
import com.fenbetia.tissotble.bleservice.StepsLogsOpCodeCtrl;
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal;
import com.fenbetia.tissotble.worker.phoneConfiguration.PhoneConfigurationOpCode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothGattServer;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowCompanionDeviceManager;
import org.robolectric.shadows.ShadowLooper;

import protobufModel.WatchLog;

public final class WatchStandIn {

    private static final String TAG = "WatchStandIn";

    /** What the watch is: its identity, how it advertises, and a few behaviours tests may change. */
    public static final class Config {
        public String address = "C0:1A:B2:00:32:01";
        public String serialNumber = "E320010000417";
        public String modelNumber = WatchType.FenbetiaTTouchConnect.getValue();
        /** The firmware file name the app parses (firmware.FirmwareParser): model, hardware, version. */
        public String softwareRevision = WatchType.FenbetiaTTouchConnect.getValue() + "_0001_7.9.0";
        /** The advertised name; null gives "Watch " + model + " " + the serial number's last four digits. */
        public String name;
        /** The 128-bit service uuid in the advertisement: the app's custom service uuid. */
        public UUID advertisedService = GattUuids.customServiceUuid;
        /** Manufacturer-specific advertising data, none by default. */
        public int manufacturerId = -1;
        public byte[] manufacturerData;
        public int rssi = -52;
        /** Where the watch's certificate and its trust anchor come from (required). */
        public WatchCertificateIssuer certificates;
        /** Where callbacks reach the app; the main looper by default. */
        public Handler handler;
        /** The phone pairs (bonds) with the watch when it first connects. */
        public boolean bondOnConnect = true;
        /** CONF_STATUS answer after the opcode. */
        public byte[] confStatus = {0};
        /** FILE_VERSION answer after the opcode (the configuration files' versions). */
        public byte[] fileVersions = new byte[8];
        /** The battery level in percent the Battery Service reports. */
        public int batteryLevel = 80;
        /** The step records the watch holds, which it sends when the app asks for its daily records. */
        public final WatchSteps steps = new WatchSteps();
        /** The outdoor activities the watch recorded (see finishActivity). */
        public final WatchActivities activities = new WatchActivities();
        /** The chronograph records the watch keeps, which it sends when the app asks for them. */
        public final WatchChronos chronos = new WatchChronos();
        /** The hourly event logs the watch keeps, which it sends as a day's record when the app asks for it. */
        public final WatchEventLogs eventLogs = new WatchEventLogs();
        /** The blob service reports a firmware update under way. */
        public boolean dfuOngoing;
        /** The DFU service reports the battery too low for an update. */
        public boolean lowPower;
        /** How long the watch stays away after a factory reset or a firmware install. */
        public long rebootDelayMs = 1000;

        String name() {
            if (name != null) {
                return name;
            }
            String tail = serialNumber.length() > 4 ? serialNumber.substring(serialNumber.length() - 4) : serialNumber;
            return "Watch " + modelNumber + " " + tail;
        }
    }

    private static volatile WatchStandIn current;
    private static final Set<BluetoothGattServer> PHONE_SERVERS = Collections.synchronizedSet(new LinkedHashSet<>());

    private final Config config;
    private final Context context;
    /** The phone removed the bond (SystemBondRemoval): the watch bonds again only once the user picks it anew. */
    volatile boolean bondRemoved;
    private final Handler handler;
    private final WatchState state = new WatchState();
    private final WatchSecurity security;
    private final WatchConfigService configService;
    private final WatchTransfers transfers;
    private final WatchUart uart;
    private BluetoothDevice device;
    private ScanResult scanResult;
    private volatile WatchLink link;
    private volatile BluetoothGattServer phoneServer;
    private int serverRequestId;

    private WatchStandIn(Config config) {
        if (config.certificates == null) {
            throw new IllegalArgumentException("the watch needs a certificate authority (Config.certificates), "
                    + "e.g. WatchCertificateIssuer.fromBackend(standIns.backend.certificateAuthority())");
        }
        this.config = config;
        this.context = RuntimeEnvironment.getApplication();
        this.handler = config.handler != null ? config.handler : new Handler(Looper.getMainLooper());
        KeyPair identity = WatchCrypto.newEcKeyPair();
        X509Certificate certificate = config.certificates.issue(config.serialNumber, identity.getPublic());
        this.security = new WatchSecurity(this, state, identity, certificate, config.certificates.trustAnchor());
        this.configService = new WatchConfigService(this, state, security);
        this.transfers = new WatchTransfers(this, state, security);
        this.uart = new WatchUart(this, state, security, transfers);
    }

    /** A watch with [config]'s identity; call install() to make it appear. */
    public static WatchStandIn create(Config config) {
        return new WatchStandIn(config);
    }

    /** A watch with the default identity and a certificate from [certificates]. */
    public static WatchStandIn create(WatchCertificateIssuer certificates) {
        Config config = new Config();
        config.certificates = certificates;
        return new WatchStandIn(config);
    }

    /** The running watch, or null. */
    public static WatchStandIn current() {
        return current;
    }

    // ---- Appearing ----

    /**
     * Puts the watch in range: the device on the phone's adapter (name, LE type, service uuid), its
     * advertisement on the LE scanner (when Bluetooth is on) and the GATT connection interceptor.
     */
    public WatchStandIn install() {
        BluetoothAdapter adapter = adapter();
        device = adapter.getRemoteDevice(config.address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(config.name());
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowDevice.setUuids(new ParcelUuid[]{new ParcelUuid(config.advertisedService)});
        shadowDevice.setCreatedBond(true);
        shadowDevice.setGattConnectionInterceptor(this::onNewGattConnection);
        scanResult = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), config.rssi,
                SystemClock.elapsedRealtimeNanos());
        advertise();
        current = this;
        synchronized (PHONE_SERVERS) {
            // A server the app opened before the watch came in range (this test's: see forgetAll).
            for (BluetoothGattServer server : PHONE_SERVERS) {
                phoneServer = server;
            }
        }
        return this;
    }

    /** Puts the advertisement on the LE scanner; false while Bluetooth is off (no scanner yet). */
    public boolean advertise() {
        BluetoothLeScanner scanner = adapter().getBluetoothLeScanner();
        if (scanner == null) {
            return false;
        }
        ShadowBluetoothLeScanner shadowScanner = Shadow.extract(scanner);
        shadowScanner.addScanResult(scanResult);
        return true;
    }

    /** Takes the watch out of range: the link drops and new connections are no longer taken. */
    public void uninstall() {
        disconnect();
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setGattConnectionInterceptor(null);
        if (current == this) {
            current = null;
        }
    }

    /**
     * Plays the system's companion-device chooser for the app's last CompanionDeviceManager.associate
     * call: when one of the request's device filters matches this watch's advertisement (or the
     * request has none), the user picks the watch and the app gets the association. Returns false
     * when there is no request or the watch does not match it (a real chooser would show nothing).
     */
    public boolean answerAssociation(Activity activity) {
        bondRemoved = false;
        CompanionDeviceManager manager = activity.getSystemService(CompanionDeviceManager.class);
        ShadowCompanionDeviceManager shadowManager = Shadow.extract(manager);
        AssociationRequest request = shadowManager.getLastAssociationRequest();
        CompanionDeviceManager.Callback callback = shadowManager.getLastAssociationCallback();
        if (request == null || callback == null) {
            return false;
        }
        if (!matches(request)) {
            state.event("association: the request's filters do not match the watch");
            return false;
        }
        AssociationInfo association = new AssociationInfo.Builder(1 + manager.getMyAssociations().size(), 0,
                activity.getPackageName())
                .setDeviceMacAddress(MacAddress.fromString(config.address))
                .setDisplayName(config.name())
                .setDeviceProfile(request.getDeviceProfile())
                .build();
        Intent result = new Intent()
                .putExtra(CompanionDeviceManager.EXTRA_ASSOCIATION, association)
                .putExtra(CompanionDeviceManager.EXTRA_DEVICE, scanResult);
        PendingIntent chooser = PendingIntent.getActivity(context, 0, new Intent("standins.watch.COMPANION_CHOOSER"),
                PendingIntent.FLAG_IMMUTABLE);
        ShadowActivity shadowActivity = Shadow.extract(activity);
        ShadowActivity.IntentSenderRequest before = shadowActivity.getLastIntentSenderRequest();
        if (Build.VERSION.SDK_INT >= 33) {
            callback.onAssociationPending(chooser.getIntentSender());
        } else {
            callback.onDeviceFound(chooser.getIntentSender());
        }
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentSenderRequest launched = shadowActivity.getLastIntentSenderRequest();
        if (launched == null || launched == before) {
            state.event("association: the app did not launch the chooser");
            return false;
        }
        shadowManager.addAssociation(association);
        if (Build.VERSION.SDK_INT >= 33) {
            callback.onAssociationCreated(association);
        }
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getActivityResultRegistry().dispatchResult(launched.requestCode, Activity.RESULT_OK, result);
        }
        state.event("association: the user picked " + config.name());
        return true;
    }

    private boolean matches(AssociationRequest request) {
        List<DeviceFilter<?>> filters = request.getDeviceFilters();
        if (filters == null || filters.isEmpty()) {
            return true;
        }
        for (DeviceFilter<?> filter : filters) {
            try {
                if (filter instanceof BluetoothLeDeviceFilter && ((BluetoothLeDeviceFilter) filter).matches(scanResult)) {
                    return true;
                }
                if (!(filter instanceof BluetoothLeDeviceFilter) && filter.getMediumType() == DeviceFilter.MEDIUM_TYPE_BLUETOOTH
                        && ((android.companion.BluetoothDeviceFilter) filter).matches(device)) {
                    return true;
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "device filter " + filter + " failed: " + e);
            }
        }
        return false;
    }

    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] name = config.name().getBytes(StandardCharsets.UTF_8);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(config.advertisedService.getLeastSignificantBits());
        uuid.putLong(config.advertisedService.getMostSignificantBits());
        out.write(17);
        out.write(0x07);
        out.write(uuid.array(), 0, 16);
        if (config.manufacturerId >= 0 && config.manufacturerData != null) {
            out.write(config.manufacturerData.length + 3);
            out.write(0xFF);
            out.write(config.manufacturerId & 0xFF);
            out.write((config.manufacturerId >> 8) & 0xFF);
            out.write(config.manufacturerData, 0, config.manufacturerData.length);
        }
        return out.toByteArray();
    }

    // ---- The link ----

    private void onNewGattConnection(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        BluetoothGattCallback app = shadowGatt.getGattCallback();
        WatchLink newLink = new WatchLink(this, gatt, app, handler);
        shadowGatt.setGattCallback(newLink);
        shadowGatt.setRequestConnectionPriorityResult(true);
        for (BluetoothGattService service : WatchProfile.services(config.serialNumber, config.softwareRevision, config.modelNumber, config.batteryLevel)) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if (WatchProfile.notifies(characteristic)) {
                    shadowGatt.allowCharacteristicNotification(characteristic);
                }
            }
        }
        link = newLink;
        state.event("link: the app connects");
        if (state.isBleTurnedOff()) {
            state.event("link: the watch's Bluetooth is off, no answer");
            return;
        }
        handler.post(() -> {
            // The link comes up first; then the watch asks for security on it and the phone bonds, as a
            // real watch does: never a bond (nor a discovery it triggers) before the app hears of the link.
            shadowGatt.notifyConnection(config.address);
            if (config.bondOnConnect) {
                handler.post(this::bond);
            }
        });
    }

    void onConnectionChanged(WatchLink changed, boolean connected) {
        state.event(connected ? "link: connected" : "link: disconnected");
        if (!connected && changed == link) {
            security.linkDropped();
            uart.linkDropped();
            transfers.linkDropped();
        }
    }

    /** Bonds the watch with the phone as the system does, with its bond-state broadcasts. */
    private void bond() {
        if (bondRemoved) {
            state.event("link: no bond, the phone removed it");
            return;
        }
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        BluetoothAdapter adapter = adapter();
        Set<BluetoothDevice> known = adapter.getBondedDevices();
        // Bonded once the system lists it: Robolectric's createBond (the customer-service screen's) only marks the
        // device BONDED, with no broadcast and no place among the adapter's bonded devices, where the app looks.
        if (known != null && known.contains(device)) {
            return;
        }
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDING);
        bondBroadcast(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE);
        shadowDevice.setBondState(BluetoothDevice.BOND_BONDED);
        Set<BluetoothDevice> bonded = new HashSet<>();
        if (known != null) {
            bonded.addAll(known);
        }
        bonded.add(device);
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setBondedDevices(bonded);
        bondBroadcast(BluetoothDevice.BOND_BONDED, BluetoothDevice.BOND_BONDING);
        state.event("link: bonded");
    }

    private void bondBroadcast(int state, int previous) {
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous));
    }

    /** What the app wrote on [uuid], once the app has been told the write completed. */
    void onWrite(WatchLink from, UUID uuid, byte[] value) {
        if (from != link) {
            return;
        }
        try {
            if (BleUuids.SECURITY_CTRL.equals(uuid)) {
                security.onControlWrite(value);
            } else if (ServiceUuids.CONFIG_CONTROL.equals(uuid)) {
                configService.onWrite(value);
            } else if (BleUuids.UART_CTRL.equals(uuid)) {
                uart.onWrite(value);
            } else if (ServiceUuids.BLOB_CONTROL.equals(uuid)) {
                transfers.onBlobWrite(value);
            } else if (ServiceUuids.DFU_CONTROL.equals(uuid)) {
                transfers.onDfuWrite(value);
            } else if (ServiceUuids.CONNECTION_CONTROL.equals(uuid)) {
                onConnectionCommand(value);
            } else if (BleUuids.LOG_TRANSFER_CTRL.equals(uuid)) {
                onLogTransferCommand(value);
            } else if (ServiceUuids.DATE_TIME_VAL.equals(uuid)) {
                WatchSecurity.Opened opened = security.open(value);
                if (opened == WatchSecurity.Opened.REPLAYED) {
                    return;
                }
                byte[] time = opened != null ? opened.payload : value;
                state.setPhoneDateTime(time);
                state.event("date time <- " + WatchWire.hex(time) + (opened != null ? " (signed)" : ""));
            } else if (BleUuids.PHONE_CONFIGURATION_VAL.equals(uuid) || BleUuids.PHONE_CONFIGURATION_CTRL.equals(uuid)) {
                onPhoneConfiguration(value);
            } else if (BleUuids.NOTIFICATION_VAL.equals(uuid) || BleUuids.NOTIFICATION_CTRL.equals(uuid)) {
                state.addNotification(value);
                state.event("notification <- " + value.length + " bytes");
            } else {
                state.event("write on " + uuid + ": not a characteristic of the watch");
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "the watch failed on a write to " + uuid + ": " + WatchWire.hex(value), e);
            state.event("error on " + uuid + ": " + e);
        }
    }

    private void onConnectionCommand(byte[] value) {
        WatchSecurity.Opened opened = security.open(value);
        if (opened == WatchSecurity.Opened.REPLAYED) {
            return;
        }
        byte[] command = opened != null ? opened.payload : value;
        if (command.length > 0 && command[0] == ConnectionOpCodeCtrl.TURN_OFF_BLE.getOpCode()) {
            state.event("connection <- TURN_OFF_BLE");
            state.setBleTurnedOff(true);
            handler.post(this::disconnect);
        } else {
            state.event("connection <- " + WatchWire.hex(command));
        }
    }

    private void onPhoneConfiguration(byte[] value) {
        WatchSecurity.Opened opened = security.open(value);
        if (opened == WatchSecurity.Opened.REPLAYED) {
            return;
        }
        byte[] command = opened != null ? opened.payload : value;
        if (command.length >= 2 && command[0] == PhoneConfigurationOpCode.DEVICE_TYPE.getCode()) {
            state.setPhoneDeviceType(command[1]);
        } else if (command.length >= 2 && command[0] == PhoneConfigurationOpCode.SET_FIND_MY_PHONE_ALARM_STATUS.getCode()) {
            state.setFindMyPhoneAlarm(command[1] == 1);
        }
        state.event("phone configuration <- " + WatchWire.hex(command) + (opened != null ? " (signed)" : ""));
    }

    // ---- Sending ----

    /** The bytes one notification carries: MTU - 3. */
    int payloadSize() {
        WatchLink current = link;
        return (current == null ? 23 : current.mtu()) - 3;
    }

    /** One notification, as is (it must fit payloadSize()). */
    void notifyRaw(UUID uuid, byte[] value) {
        WatchLink current = link;
        if (current == null) {
            Log.w(TAG, "no link: notification on " + uuid + " dropped");
            return;
        }
        current.notify(uuid, value);
    }

    /** [value] cut into as many notifications as it takes. */
    void notifySplit(UUID uuid, byte[] value) {
        for (byte[] piece : WatchWire.chunks(value, payloadSize())) {
            notifyRaw(uuid, piece);
        }
    }

    /**
     * An answer on a value characteristic: in clear, or (for a signed request, once keys exist)
     * encrypted and sent as a multipacket message, [ENCRYPTED_PACKET][size (2)][data] then
     * [ENCRYPTED_PACKET_CONTINUED][data]..., which BleMessenger.handleMultiPacket gathers.
     */
    void answer(UUID uuid, byte[] plain, boolean encrypted) {
        byte[] sealed = encrypted ? security.seal(plain) : null;
        if (sealed == null) {
            notifySplit(uuid, plain);
            return;
        }
        int size = payloadSize();
        int first = Math.min(sealed.length, size - 3);
        notifyRaw(uuid, WatchWire.concat(new byte[]{CommandsOpCodeVal.ENCRYPTED_PACKET.getOpCode()},
                WatchWire.forToInt(sealed.length, 2), WatchWire.slice(sealed, 0, first)));
        for (int offset = first; offset < sealed.length; offset += size - 1) {
            notifyRaw(uuid, WatchWire.concat(new byte[]{CommandsOpCodeVal.ENCRYPTED_PACKET_CONTINUED.getOpCode()},
                    WatchWire.slice(sealed, offset, Math.min(sealed.length, offset + size - 1))));
        }
    }

    /**
     * A general-log-transfer request ([op code][data source][...]). A pedometer GET_DAILY_RECORD
     * [date (year from 2000, month, day, first quarter)][quarter count] is answered with the daily
     * record frame the app waits for (byte 0 the source, byte 2 DAILY_RECORD): [source][0]
     * [DAILY_RECORD][date][record count][status][next date][records], from the step records it
     * holds (WatchSteps). Other requests are logged.
     */
    private void onLogTransferCommand(byte[] value) {
        WatchSecurity.Opened opened = security.open(value);
        if (opened == WatchSecurity.Opened.REPLAYED) {
            return;
        }
        boolean signed = opened != null;
        byte[] command = signed ? opened.payload : value;
        byte pedometer = GeneralLogTransfersDataSource.PEDOMETER.getCode_w2LRezQ();
        byte[] activityAnswer;
        if (command.length >= 6 && command[1] == pedometer
                && command[0] == StepsLogsOpCodeCtrl.GET_DAILY_RECORD.getOpCode()) {
            byte[] date = WatchWire.slice(command, 2, 6);
            state.event("log transfer <- pedometer daily record " + WatchWire.hex(date));
            answer(BleUuids.LOG_TRANSFER_VAL, config.steps.dailyRecord(pedometer, WatchWire.STEPS_DAILY_RECORD, date,
                    command.length > 6 ? command[6] & 0xFF : 0), signed);
        } else if (config.eventLogs.answer(command) != null) {
            state.event("log transfer <- event logger daily record " + WatchWire.hex(command));
            answer(BleUuids.LOG_TRANSFER_VAL, config.eventLogs.answer(command), signed);
        } else if ((activityAnswer = config.activities.answer(command)) != null) {
            state.event("log transfer <- " + WatchWire.hex(command) + " (an outdoor activity)");
            answer(BleUuids.LOG_TRANSFER_VAL, activityAnswer, signed);
            // An activity ended meanwhile, or just after, follows once its route was asked, 2 s later (the watch sends one at a time).
            afterSeconds(2, () -> sendSummary(config.activities.afterAnswer()));
        } else {
            state.event("log transfer <- " + WatchWire.hex(command) + (signed ? " (signed)" : "") + " (the watch has no log records to send)");
        }
    }

    /**
     * The watch tells the phone it closed a quarter record of its pedometer: [source][0]
     * [NEW_RECORD_CREATED][date (year from 2000, month, day, quarter)][record], the layout the app's
     * StepsEmitter reads.
     */
    public void sendNewStepsRecord(byte[] dateQuarter, byte[] record) {
        byte pedometer = GeneralLogTransfersDataSource.PEDOMETER.getCode_w2LRezQ();
        handler.post(() -> answer(BleUuids.LOG_TRANSFER_VAL, WatchWire.concat(
                new byte[]{pedometer, 0, WatchWire.STEPS_NEW_RECORD_CREATED}, dateQuarter, record), security.hasKeys()));
    }

    /** The watch ends an outdoor activity: it keeps it and sends its summary on the activity log, unasked, once the app asked the route of the one before. */
    public void finishActivity(WatchActivities.Activity activity) {
        config.activities.add(activity);
        handler.post(() -> sendSummary(config.activities.ended(activity)));
    }

    /** Sends an ended activity's summary on the activity log, if one is to go now. */
    private void sendSummary(byte[] summary) {
        if (summary != null) {
            answer(BleUuids.LOG_TRANSFER_VAL, summary, security.hasKeys());
        }
    }

    void afterSeconds(int seconds, Runnable action) {
        handler.postDelayed(action, seconds * 1000L);
    }

    void restartAfterFactoryReset() {
        state.event("watch: restarting after a factory reset");
        handler.postDelayed(this::disconnect, Math.min(200, config.rebootDelayMs));
    }

    void restartAfterInstall() {
        state.event("watch: restarting into the new firmware");
        handler.postDelayed(this::disconnect, Math.min(200, config.rebootDelayMs));
    }

    Config config() {
        return config;
    }

    // ---- For tests ----

    public WatchState state() {
        return state;
    }

    public Config getConfig() {
        return config;
    }

    public BluetoothDevice device() {
        return device;
    }

    public ScanResult scanResult() {
        return scanResult;
    }

    /** The watch's identity certificate (issued by Config.certificates). */
    public X509Certificate certificate() {
        return security.certificate();
    }

    public boolean isConnected() {
        WatchLink current = link;
        return current != null && current.isConnected();
    }

    /** Whether the app has enabled the watch's notifications on [characteristic]. */
    public boolean isSubscribed(UUID characteristic) {
        WatchLink current = link;
        return current != null && current.isSubscribed(characteristic);
    }

    /** The watch drops the link (out of range, restart...). */
    public void disconnect() {
        WatchLink current = link;
        if (current == null || !current.isConnected()) {
            return;
        }
        ShadowBluetoothGatt shadowGatt = Shadow.extract(current.gatt);
        handler.post(() -> shadowGatt.notifyDisconnection(config.address));
    }

    /** The watch's Bluetooth comes back on after TURN_OFF_BLE: the app may connect again. */
    public void turnBluetoothOn() {
        state.setBleTurnedOff(false);
    }

    /** The watch forgets the keys of its mutual authentication: the app must run it again. */
    public void forgetPairing() {
        security.forget();
        state.setMutualAuthDone(false, null);
    }

    /** Someone presses the ringing watch, or its time runs out: it stops and tells the app. */
    public void stopFindMyWatch() {
        handler.post(() -> configService.stopFindMyWatch(security.hasKeys()));
    }

    /**
     * The watch asks the phone for its position (one of REQUEST_PERIODIC_PHONE_FINE_POSITION,
     * STOP_PERIODIC_PHONE_FINE_POSITION, REQUEST_START_/STOP_SENDING_RAW_POSITION_SPEED).
     */
    public void requestPhonePosition(CommandsOpCodeVal request) {
        handler.post(() -> configService.request(request));
    }

    /** The watch sends one of its log lines over the UART. */
    public void sendLog(String message) {
        WatchLog.Watch_log log = WatchLog.Watch_log.newBuilder().setMessage(message)
                .setTimestamp((int) (System.currentTimeMillis() / 1000)).build();
        handler.post(() -> uart.sendLog(log));
    }

    /**
     * Find my phone: the watch writes SET_FIND_MY_PHONE_ALARM_STATUS [1 to ring, 0 to stop] to the
     * phone's phone-configuration service. Needs the app's GATT server (PhoneGattServerTracker or
     * attachPhoneServer); false without it or when its characteristic takes no writes.
     */
    public boolean ringPhone(boolean ring) {
        BluetoothGattServer server = phoneServer;
        WatchLink current = link;
        if (server == null || current == null || !current.isConnected()) {
            return false;
        }
        BluetoothGattService service = server.getService(BleUuids.PHONE_CONFIGURATION_SERVICE);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(BleUuids.PHONE_CONFIGURATION_VAL);
        if (characteristic == null && service != null) {
            characteristic = service.getCharacteristic(BleUuids.PHONE_CONFIGURATION_CTRL);
        }
        if (characteristic == null) {
            return false;
        }
        byte[] value = {PhoneConfigurationOpCode.SET_FIND_MY_PHONE_ALARM_STATUS.getCode(), (byte) (ring ? 1 : 0)};
        ShadowBluetoothGattServer shadowServer = Shadow.extract(server);
        state.event("phone configuration -> " + WatchWire.hex(value));
        int requestId = ++serverRequestId;
        BluetoothGattCharacteristic target = characteristic;
        boolean writable = (target.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0;
        handler.post(() -> shadowServer.notifyOnCharacteristicWriteRequest(device, requestId, target, false,
                (target.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) != 0, 0, value));
        return writable;
    }

    /** Gives the watch the app's GATT server (when the test holds it itself). */
    public void attachPhoneServer(BluetoothGattServer server) {
        phoneServer = server;
    }

    /** Forgets the running watch and the servers seen (between tests; see PhoneGattServerTracker). */
    static void forgetAll() {
        current = null;
        PHONE_SERVERS.clear();
    }

    static void phoneServerOpened(BluetoothGattServer server) {
        PHONE_SERVERS.add(server);
        WatchStandIn watch = current;
        if (watch != null) {
            watch.phoneServer = server;
        }
    }

    /**
     * Idles the main looper (and lets the app's background threads run) until [done] holds or
     * [timeoutMs] of the looper's clock have passed; returns [done]'s last answer. Call it on the
     * test's main thread.
     */
    public static boolean runUntil(BooleanSupplier done, long timeoutMs) {
        long waited = 0;
        while (!done.getAsBoolean()) {
            if (waited >= timeoutMs) {
                return false;
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            waited += 10;
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return done.getAsBoolean();
            }
        }
        return true;
    }

    /** Idles the main looper for [duration] of its clock, letting background work in. */
    public static void runFor(Duration duration) {
        runUntil(() -> false, duration.toMillis());
    }

    private static BluetoothAdapter adapter() {
        BluetoothManager manager = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class);
        return manager.getAdapter();
    }
}
