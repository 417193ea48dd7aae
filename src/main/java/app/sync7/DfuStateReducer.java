/*
 * Combines the app-side DFU state, the transfer progress and the remote firmware state into one
 * DfuState. invoke copies the three values into a fresh reducer and runs invokeSuspend at once;
 * that method never suspends and returns the chosen state. The remote firmware decides first: only
 * when it is FirmwareFinished does the app state's ordinal pick among the DFU phases. Other
 * firmware values map straight to download, error or ready states.
 */
package app.sync7;

import app.database.ResultUtils;
import app.logging.TogLogger;
import com.fenbetia.chronosnba.data.remote.network.enumeration.Firmware;
import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;
import com.fenbetia.chronosnba.presentation.model.DfuStateApp;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class DfuStateReducer extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public DfuStateApp state;
    public float progress;
    public FirmwareState firmware;
    public final FirmwareUpdateUseCase useCase;

    public DfuStateReducer(FirmwareUpdateUseCase useCase, Continuation continuation) {
        super(4, continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        DfuStateApp state = (DfuStateApp) p1;
        float progress = ((Number) p2).floatValue();
        FirmwareState firmware = (FirmwareState) p3;
        Continuation completion = (Continuation) p4;
        // A new instance per call keeps each evaluation's inputs separate, so concurrent
        // invocations do not overwrite each other's fields.
        DfuStateReducer copy = new DfuStateReducer(useCase, completion);
        copy.state = state;
        copy.progress = progress;
        copy.firmware = firmware;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        DfuStateApp appState = state;
        float progress = this.progress;
        FirmwareState firmware = this.firmware;
        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "dfuState watchDfuState " + appState + " dfuProgress " + progress + " remoteFirmware " + firmware, null, 28);
        DfuState next;
        if (Intrinsics.areEqual(firmware, FirmwareFinished.INSTANCE)) {
            // This switches on the raw ordinal, not on DfuStateMapper, so the branches follow
            // DfuStateApp's declaration order. Reordering the enum changes which state is
            // produced, and state must be non-null in this branch.
            int ordinal = appState.ordinal();
            next = InitializingState.INSTANCE;
            switch (ordinal) {
                // Ordinals 0 and 1 keep the InitializingState default set above.
                case 0:
                case 1:
                    break;
                case 2:
                    next = ConfigurationInProgressState.INSTANCE;
                    break;
                case 3:{
                    // Carries the current progress: for ordinal 3 and progress 0.4f the result is
                    // TransferringState(0.4f).
                    next = new TransferringState(progress);
                    break;
                }
                case 4:
                    next = VerifyingState.instance;
                    break;
                case 5:
                    next = WaitingForReconnectionState.instance;
                    break;
                case 6:
                    // Each evaluation that reaches ordinal 6 clears the mandatory-firmware flag
                    // and sets the show-install-success flag before reporting FinishedState.
                    // Repeated emissions write the same values again.
                    useCase.getSecureStorage().putBoolean(Firmware.IS_CURRENT_FW_MANDATORY, false);
                    useCase.getSecureStorage().putBoolean(Firmware.SHOULD_SHOW_SUCCESS_INSTALL_FW, true);
                    next = FinishedState.INSTANCE;
                    break;
                case 7:
                    next = DisconnectedState.INSTANCE;
                    break;
                case 8:
                    next = LowBatteryState.instance;
                    break;
                case 9:
                    next = new ErrorState(WatchErrorState.instance);
                    break;
                default:
                    // An ordinal above 9 has no branch and throws, so adding a constant to
                    // DfuStateApp needs a case here.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else if (Intrinsics.areEqual(firmware, FirmwareDownloaded.INSTANCE)) {
            next = DownloadFirmwareState.INSTANCE;
        } else if (firmware instanceof FirmwareError) {
            // The remote cause string is carried into the state through RemoteErrorState.
            next = new ErrorState(new RemoteErrorState(((FirmwareError) firmware).cause));
        } else if (Intrinsics.areEqual(firmware, ReadyState.INSTANCE)) {
            // Here ReadyState is the remote firmware value; it maps to DfuReadyState.
            next = DfuReadyState.instance;
        } else {
            // Any FirmwareState other than the four handled kinds throws
            // NoWhenBranchMatchedException, and so does null.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return next;
    }
}
