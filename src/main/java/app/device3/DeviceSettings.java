/*
 * Wraps the app's SharedPreferences for device and developer options. It reads flags for developer
 * mode, BLE logging, extended pairing and skipping the firmware compatibility check, and writes
 * the device model through a shared editor. The preferences and the editor are each built lazily
 * on first getValue. It also owns a coroutine scope and two shared flows, one for commands and one
 * for events.
 */
package app.device3;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenbetia.toolkit.enumeration.ExtendedEnvironment;

import app.jobs.m0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceSettings {
    private final Lazy editor;
    public final Context context;
    public final MutableSharedFlow eventFlow;
    public final CoroutineScope scope;
    public final MutableSharedFlow commandFlow;
    private final Lazy preferences;

    public DeviceSettings(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        CoroutineScope appScope = ya.a_2.b(m0.c);
        this.scope = appScope;
        // Initializer 1 provides the SharedPreferences, initializer 0 its editor
        Lazy lazyInitialize = LazyKt.lazy(new SettingsLazyInitializer(this, 1));
        this.preferences = lazyInitialize;
        Lazy editorLazy = LazyKt.lazy(new SettingsLazyInitializer(this, 0));
        this.editor = editorLazy;
        // Both flows have no replay and no buffer. A value emitted while nothing collects is
        // dropped; otherwise emit suspends until every collector has taken it.
        MutableSharedFlow mutableStateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.commandFlow = mutableStateFlow;
        MutableSharedFlow eventSharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = eventSharedFlow;
    }

    public final SharedPreferences.Editor getEditor() {
        return ((SharedPreferences.Editor) this.editor.getValue());
    }

    /**
     * The stored name is read only while extended pairing is on; in every other case the result is
     * DEV.
     */
    public final ExtendedEnvironment getExtendedEnvironment() {
        ExtendedEnvironment extendedEnvironment;
        if (isExtendedPairing()) {
            ExtendedEnvironment defaultValue = ExtendedEnvironment.DEV;
            // A missing key or a null stored value falls back to DEV's name. A stored name that
            // matches no constant makes valueOf throw IllegalArgumentException.
            String string = getPreferences().getString("EXTENDED_ENVIRONMENT", defaultValue.name());
            if (string == null) {
                string = defaultValue.name();
            }
            Intrinsics.checkNotNull(string);
            extendedEnvironment = ExtendedEnvironment.valueOf(string);
        } else {
            extendedEnvironment = ExtendedEnvironment.DEV;
        }
        return extendedEnvironment;
    }

    /** Keeps the model code of the last watch created, for the developer screens; null clears it. */
    public final void saveDeviceModel(String modelNumber) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, so a
        // read right after already sees the new model.
        getEditor().putString("DEVICE_MODEL", modelNumber).apply();
    }

    public final SharedPreferences getPreferences() {
        return ((SharedPreferences) this.preferences.getValue());
    }

    public final boolean isDeveloperModeEnabled() {
        return getPreferences().getBoolean("DEVELOPER_MODE_ENABLE", false);
    }

    /** Whether the developer menu turned on the BLE library's (Nordic) logs. */
    public final boolean isLoggingEnabled() {
        return getPreferences().getBoolean("NORDIC_LOGS_ENABLED", false);
    }

    public final boolean isExtendedPairing() {
        return getPreferences().getBoolean("EXTENDED_PAIRING", false);
    }

    /**
     * Extended pairing forces true whatever the skip flag says. For example, EXTENDED_PAIRING true
     * with FIRMWARE_SKIP_COMPATIBILITY false still returns true.
     */
    public final boolean isFirmwareCompatibilitySkipped() {
        if (isExtendedPairing()) {
            return true;
        }
        return getPreferences().getBoolean("FIRMWARE_SKIP_COMPATIBILITY", false);
    }
}
