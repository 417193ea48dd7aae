/*
 * View model for the DFU dev mode screen, built from a BLE service, a firmware update use case, a
 * firmware checker, a dispatcher and a watch id. It owns the progress text and button flows and
 * passes them into the initial DfuDevModeUiState. As a result, text written to progressText, as
 * ProgressTextUpdater does, shows through the same flow object held by the screen state.
 */
package app.device2;

import com.fenbetia.chronosnba.base.BaseViewModel;
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;

import app.auth3.FirmwareUpdateChecker;
import app.ble2.FenbetiaBleService;
import dl.b_2;
import kotlinx.coroutines.CoroutineDispatcher;
import mo.a2_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class DfuDevModeViewModel extends BaseViewModel {
    public final FenbetiaBleService watchManager;
    public final FirmwareUpdateUseCase dfuUseCase;
    public final FirmwareUpdateChecker firmwareCatalog;
    public boolean busy;
    /** The dev-mode screen's custom-splitter switch, as the user last set it. */
    public boolean devModeEnabled;
    public int progressIndex;
    public final MutableStateFlow buttonEnabled;
    public final CoroutineDispatcher coroutineDispatcher;
    public final MutableStateFlow progressText;
    public final String watchId;
    public final MutableState uiState;

    public DfuDevModeViewModel(final FenbetiaBleService watchManager, final FirmwareUpdateUseCase dfuUseCase,
                               FirmwareUpdateChecker firmwareCatalog, CoroutineDispatcher coroutineDispatcher,
                               String watchId) {
        super();
        b_2.m(watchManager, "watchManager");
        b_2.m(dfuUseCase, "dfuUseCase");
        b_2.m(watchId, "watchId");
        this.watchManager = watchManager;
        this.dfuUseCase = dfuUseCase;
        this.firmwareCatalog = firmwareCatalog;
        this.coroutineDispatcher = coroutineDispatcher;
        this.watchId = watchId;
        // Starts at "0.00%", the text ProgressTextUpdater produces for a progress of 0.
        this.progressText = a2_2.a("0.00%");
        this.buttonEnabled = a2_2.a(Boolean.TRUE);
        this.progressIndex = 179;
        // Built only after both flows exist, because the default snapshot stores these exact flow
        // objects.
        DfuDevModeUiState defaultState = new DfuDevModeUiState(this.progressText, this.buttonEnabled);
        this.uiState = do_.p_2.n1(defaultState);
        uk.e.D(sa.a_2.Q(this), null, null, new CollectFlowCoroutine(this, null), 3);
    }
}
