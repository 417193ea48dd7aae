/*
 * Immutable snapshot of the DFU dev mode screen. It holds the picked firmware and metadata file
 * names, the installed version, an availability checker, and two state flows for progress text and
 * button enablement. Equality, hashing and text form cover all six fields. Changes go through the
 * static copy method: it builds a new snapshot from an old one and a bit mask, and callers write
 * the result back into the view model's uiState.
 */
package app.device2;

import app.auth3.NoFirmware;
import app.compatibility.CheckerUi;
import hashing.HashCombiner;
import dl.b_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DfuDevModeUiState {
    public final String dfuFileName;
    public final String metadataFileName;
    public final StateFlow progressStateFlow;
    public final StateFlow buttonEnabled;
    public final String actualFirmwareVersion;
    public final CheckerUi firmwareAvailable;

    public DfuDevModeUiState(String dfuFileName, String metadataFileName, StateFlow progressStateFlow,
                             StateFlow buttonEnabled, String actualFirmwareVersion,
                             CheckerUi firmwareAvailable) {
        b_2.m(dfuFileName, "dfuFileName");
        b_2.m(metadataFileName, "metadataFileName");
        b_2.m(actualFirmwareVersion, "actualFirmwareVersion");
        b_2.m(firmwareAvailable, "firmwareAvailable");
        this.dfuFileName = dfuFileName;
        this.metadataFileName = metadataFileName;
        this.progressStateFlow = progressStateFlow;
        this.buttonEnabled = buttonEnabled;
        this.actualFirmwareVersion = actualFirmwareVersion;
        this.firmwareAvailable = firmwareAvailable;
    }

    /**
     * Starting snapshot: both file names show "--", the version shows "0.0.0" and the checker gets
     * an empty string with NoFirmware. The two flows come from the caller, so copies that keep
     * them still point at those same flow objects.
     */
    public DfuDevModeUiState(MutableStateFlow progressStateFlow, MutableStateFlow buttonEnabled) {
        this("--", "--", progressStateFlow, buttonEnabled, "0.0.0", new CheckerUi("", NoFirmware.INSTANCE));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DfuDevModeUiState)) {
            return false;
        }
        DfuDevModeUiState o = (DfuDevModeUiState) other;
        // Each field pair goes to b_2.e in declaration order, and the first pair it rejects
        // returns false.
        if (!b_2.e(this.dfuFileName, o.dfuFileName)) return false;
        if (!b_2.e(this.metadataFileName, o.metadataFileName)) return false;
        if (!b_2.e(this.progressStateFlow, o.progressStateFlow)) return false;
        if (!b_2.e(this.buttonEnabled, o.buttonEnabled)) return false;
        if (!b_2.e(this.actualFirmwareVersion, o.actualFirmwareVersion)) return false;
        if (!b_2.e(this.firmwareAvailable, o.firmwareAvailable)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's contribution and multiplies by 31, in field order, so
        // reordering fields changes the hash. The last field is added without a final multiply.
        int h = this.dfuFileName.hashCode() * 31;
        int h2 = HashCombiner.combine(this.metadataFileName, h, 31);
        int h3 = (this.progressStateFlow.hashCode() + h2) * 31;
        int h4 = (this.buttonEnabled.hashCode() + h3) * 31;
        int h5 = HashCombiner.combine(this.actualFirmwareVersion, h4, 31);
        int h6 = this.firmwareAvailable.hashCode() + h5;
        return h6;
    }

    @Override
    public final String toString() {
        return "DfuDevModeUiState(dfuFileName=" + this.dfuFileName + ", metadataFileName=" + this.metadataFileName + ", progressStateFlow=" + this.progressStateFlow + ", buttonEnabled=" + this.buttonEnabled + ", actualFirmwareVersion=" + this.actualFirmwareVersion + ", firmwareAvailable=" + this.firmwareAvailable + ")";
    }

    // Each set bit of mask takes that field from state instead of the matching argument.
    public static DfuDevModeUiState copy(DfuDevModeUiState state, String dfuFileName, String metadataFileName, String actualFirmwareVersion, CheckerUi firmwareAvailable, int mask) {
        String f1;
        String f2;
        // The flows have no matching argument, so they come from state only when bits 4 and 8 are
        // set; with either bit clear that field stays null.
        StateFlow progressStateFlow = null;
        StateFlow buttonEnabled = null;
        String af;
        CheckerUi fa;

        // Bits are 1 dfuFileName, 2 metadataFileName, 4 progress flow, 8 button flow, 16 version
        // and 32 checker. Mask 62 (binary 111110) clears only bit 1, so dfuFileName comes from the
        // argument and the other five fields from state. Mask 61 clears only bit 2 and takes
        // metadataFileName from the argument instead.
        if ((mask & 1) != 0) {
            f1 = state.dfuFileName;
        } else {
            f1 = dfuFileName;
        }
        if ((mask & 2) != 0) {
            f2 = state.metadataFileName;
        } else {
            f2 = metadataFileName;
        }
        if ((mask & 4) != 0) {
            progressStateFlow = state.progressStateFlow;
        }
        if ((mask & 8) != 0) {
            buttonEnabled = state.buttonEnabled;
        }
        if ((mask & 16) != 0) {
            af = state.actualFirmwareVersion;
        } else {
            af = actualFirmwareVersion;
        }
        if ((mask & 32) != 0) {
            fa = state.firmwareAvailable;
        } else {
            fa = firmwareAvailable;
        }
        b_2.m(f1, "dfuFileName");
        b_2.m(f2, "metadataFileName");
        b_2.m(progressStateFlow, "progressStateFlow");
        b_2.m(buttonEnabled, "buttonEnabled");
        b_2.m(af, "actualFirmwareVersion");
        b_2.m(fa, "firmwareAvailable");
        return new DfuDevModeUiState(f1, f2, progressStateFlow, buttonEnabled, af, fa);
    }
}
