/*
 * Backs the blob developer screen: it keeps the font, AGPS and watch services it is given and
 * exposes one observable AlleTroDevUiState. The progress text flow is created here and handed into
 * that state. Whatever writes progressText, such as ProgressPercentUpdater, therefore changes the
 * text that getStatus reports. Construction also starts a PrimaryDeviceSelector coroutine in the
 * view model scope, which ends when the view model is cleared.
 */
package app.blob.dev;

import android.content.Context;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes;

import java.time.Duration;

import app.alarm.ui.WidgetComposables;
import app.ble2.FenbetiaBleService;
import androidx.compose.runtime.MutableState;
import app.device.DeviceSession;
import app.settings.sync.WatchServices;
import app.sync7.FontSyncManager;
import app.sync7.SetAgpsUseCase;
import app.sync7.SetFontUseCase;
import app.zip.CoroutineLauncher;

import dl.b_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;

public final class AlleTroDevViewModel extends BaseViewModel {
    /**
     * Not final and not set by the constructor, so it stays null until other code assigns it.
     */
    public DeviceSession deviceSession;
    public final FontSyncManager fontSyncManager;
    public final SetFontUseCase setFontUseCase;
    public final SetAgpsUseCase setAgpsUseCase;
    public final FenbetiaBleService watchManager;
    public final MutableStateFlow progressText;
    public final MutableState uiState;

    public AlleTroDevViewModel(FontSyncManager fontSyncManager, SetFontUseCase setFontUseCase, SetAgpsUseCase setAgpsUseCase, FenbetiaBleService watchManager) {
        b_2.m(setFontUseCase, "setFontUseCase");
        b_2.m(setAgpsUseCase, "setAGPSUseCase");
        b_2.m(watchManager, "watchManager");
        this.fontSyncManager = fontSyncManager;
        this.setFontUseCase = setFontUseCase;
        this.setAgpsUseCase = setAgpsUseCase;
        this.watchManager = watchManager;
        // The start value matches the "%.2f%%" format that ProgressPercentUpdater writes later.
        this.progressText = StateFlowKt.MutableStateFlow("0.00%");
        AlleTroFileTypes alleTroFileTypes = AlleTroFileTypes.DEFAULT;
        // Placeholder state: name "--", no file, the DEFAULT type, sharing the progressText flow.
        this.uiState = WidgetComposables.createState(new AlleTroDevUiState("--", null, alleTroFileTypes, this.progressText));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PrimaryDeviceSelector(this, null), 3);
    }

    /**
     * Static and independent of any instance. A non-null millis, for example 90000, becomes a
     * 90-second Duration passed with argument 2. Null passes a null Duration with argument 6.
     */
    public static void showDuration(Context context, Long millis) {
        if (millis != null) {
            Duration duration = Duration.ofMillis(millis);
            b_2.l(duration, "ofMillis(...)");
            WatchServices.scheduleBlobUpdate(context, duration, 2);
        } else {
            WatchServices.scheduleBlobUpdate(context, null, 6);
        }
    }

    public final AlleTroDevUiState getUiState() {
        return (AlleTroDevUiState) this.uiState.getValue();
    }
}
