/*
 * One collector class serves three flows of DfuSettingsViewModel, with variant choosing how each
 * emitted value is handled. Variant 0 takes a Boolean and sets a copied UI state on uiState;
 * variant 1 takes a connection state and sets the watch-connected flag on the current UI state.
 * Any other variant takes a list of device sessions, finds the one whose serial number matches the
 * view model's watchId and, if there is one, passes an ObserveWatchCoroutine to uk.e.e0 with the
 * view model's scope.
 */
package app.dfu2;

import app.device.DeviceSession;

import com.fenbetia.chronosnba.presentation.feature.settings.dfusettings.DfuSettingsViewModel;
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DfuSettingsFlowCollector implements FlowCollector {
    public final int variant;
    public final DfuSettingsViewModel viewModel;

    public DfuSettingsFlowCollector(DfuSettingsViewModel dfuSettingsViewModel, int i) {
        this.variant = i;
        this.viewModel = dfuSettingsViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        DfuSettingsViewModel dfuSettingsViewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                // Unlike variant 1, this branch sets a new state object on uiState rather than
                // changing the current one in place.
                DfuSettingUiState uiState = DfuSettingUiState.copy(dfuSettingsViewModel.getUiState(), booleanValue, null, 23);
                dfuSettingsViewModel.uiState.setValue(uiState);
                return unit;
            }
            case 1: {
                ConnectionStateApp connectionStateApp = (ConnectionStateApp) obj;
                // Every connection state other than CONNECTED sets the flag to false.
                dfuSettingsViewModel.getUiState().setWatchConnected(connectionStateApp == ConnectionStateApp.CONNECTED);
                return unit;
            }
            default: {
                Iterator iterator = ((List) obj).iterator();
                Object device;
                // Find the device whose serial number matches the watch id.
                do {
                    if (!iterator.hasNext()) {
                        // An empty list, or one with no matching serial number, leaves device
                        // null, so nothing more happens.
                        device = null;
                        break;
                    }
                    device = iterator.next();
                } while (!dl.b_2.e(((DeviceSession) device).getSerialNumber(), dfuSettingsViewModel.arguments.watchId));
                DeviceSession deviceSession = (DeviceSession) device;
                if (deviceSession != null) {
                    Object withContext = uk.e.e0(continuation, dfuSettingsViewModel.scope, new ObserveWatchCoroutine(dfuSettingsViewModel, deviceSession));
                    // Returning COROUTINE_SUSPENDED tells the caller this emit has suspended;
                    // otherwise Unit is returned.
                    if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        unit = withContext;
                    }
                }
                return unit;
            }
        }
    }
}
