/*
 * Three fake UI settings, each a ConnectedSetting that pairs a fixed value with the same
 * uiDataFlow: the number 200 for intensity, and OFF and ON for the off and on settings.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;
import app.device.IndexedFlowWrapper;
import app.data.ConnectedSetting;

public final class FakeUiDataFlows {
    public final ConnectedSetting intensityFlow;
    public final ConnectedSetting offFlow;
    public final ConnectedSetting onFlow;

    public FakeUiDataFlows(IndexedFlowWrapper uiDataFlow) {
        this.intensityFlow = new ConnectedSetting(Integer.valueOf(200), uiDataFlow);
        OffOnDataModelWatch offOnDataModel = OffOnDataModelWatch.OFF;
        this.offFlow = new ConnectedSetting(offOnDataModel, uiDataFlow);
        this.onFlow = new ConnectedSetting(OffOnDataModelWatch.ON, uiDataFlow);
    }
}
