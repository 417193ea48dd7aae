package app.sync7;

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

import app.compose.text.FlowUtils;
import app.device.IndexedFlowWrapper;
import app.sync.ActivityTrackingRepository;
import app.fenbetia.decode.DecodeFlow;
import kotlinx.coroutines.flow.Flow;

/**
 * Use case that provides the step goal setting as a flow.
 */
public final class StepGoalFlowProvider {

    public final ActivityTrackingRepository activityRepository;

    public StepGoalFlowProvider(ActivityTrackingRepository activityTrackingRepository) {
        dl.b_2.m(activityTrackingRepository, "activityTrackingRepository");
        this.activityRepository = activityTrackingRepository;
    }

    /**
     * Returns the flow of step goal setting values.
     */
    public Flow stepGoalFlow() {
        // Each call wraps the result of a new observe call for STEP_GOAL, and nothing is cached in
        // this class.
        Flow wrappedFlow = activityRepository.settingsRepository.observeSetting(SettingKey.STEP_GOAL);
        // No goal stored yet (a new account) emits nothing, so the screens keep their default goal.
        return kotlinx.coroutines.flow.FlowKt.filterNotNull(FlowUtils.toFlow(new IndexedFlowWrapper(wrappedFlow, 14)));
    }
}
