/*
 * Placeholder set of user-interface settings, each a ConnectedSetting bound to the one
 * IndexedFlowWrapper that is also kept as connectivityFlow. Every setting starts from a fixed
 * value. equals, hashCode and toString look only at connectivityFlow, so the settings' contents
 * never affect equality, hashing or text form.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.BacklightIntensityWatch;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.LanguageWatch;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation;

import app.data.ConnectedSetting;
import app.device.IndexedFlowWrapper;
import app.flow.FlowSource;
import app.runtime.Checks;

public final class FakeUserInterfaceDataWatch {
    public final ConnectedSetting backlight;
    public final FlowSource connectivityFlow;
    public final ConnectedSetting language;
    public final ConnectedSetting switchFour;
    public final ConnectedSetting switchOne;
    public final ConnectedSetting switchThree;
    public final ConnectedSetting switchTwo;
    public final ConnectedSetting timeout;
    public final ConnectedSetting validationSetting;
    public final ConnectedSetting validationSettingCopy;

    public FakeUserInterfaceDataWatch(IndexedFlowWrapper indexedFlowWrapper) {
        this.connectivityFlow = indexedFlowWrapper;
        // Backlight starts at LOW intensity with its flag false; timeout starts at 0L.
        this.backlight = new ConnectedSetting(new BacklightWatchData(BacklightIntensityWatch.LOW, false), indexedFlowWrapper);
        this.timeout = new ConnectedSetting(0L, indexedFlowWrapper);
        // The two validation settings are separate ConnectedSetting objects that start from the
        // same OFF constant.
        OffOnDataModelWithValidation offOnDataModelWithValidation = OffOnDataModelWithValidation.OFF;
        this.validationSetting = new ConnectedSetting(offOnDataModelWithValidation, indexedFlowWrapper);
        this.validationSettingCopy = new ConnectedSetting(offOnDataModelWithValidation, indexedFlowWrapper);
        // Language starts as ENGLISH.
        this.language = new ConnectedSetting(LanguageWatch.ENGLISH, indexedFlowWrapper);
        // One OFF constant seeds four separate switch settings, so each switch starts off but is
        // its own object.
        OffOnDataModelWatch offOnDataModelWatch = OffOnDataModelWatch.OFF;
        this.switchOne = new ConnectedSetting(offOnDataModelWatch, indexedFlowWrapper);
        this.switchTwo = new ConnectedSetting(offOnDataModelWatch, indexedFlowWrapper);
        this.switchThree = new ConnectedSetting(offOnDataModelWatch, indexedFlowWrapper);
        this.switchFour = new ConnectedSetting(offOnDataModelWatch, indexedFlowWrapper);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FakeUserInterfaceDataWatch)) {
            return false;
        }
        FakeUserInterfaceDataWatch fakeUserInterfaceDataWatch = (FakeUserInterfaceDataWatch) obj;
        return Checks.areEqual(this.connectivityFlow, fakeUserInterfaceDataWatch.connectivityFlow);
    }

    public final int hashCode() {
        return this.connectivityFlow.hashCode();
    }

    public final String toString() {
        return "FakeUserInterfaceDataWatch(connectivityFlow=" + this.connectivityFlow + ")";
    }
}
