/*
 * Converts a web-service ActivityModel into a new ActivityEntity, filling the values the model
 * does not carry with fixed defaults.
 */
package app.activity2;

import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel;
import com.fenbetia.chronosnba.data.sync.webservice.model.ActivityModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityMapper {

    public static ActivityEntity toEntity(ActivityModel activityModel) {
        Intrinsics.checkNotNullParameter(activityModel, "activityModel");
        Double meanSpeed = activityModel.getMeanSpeed();
        Integer meanHeartRate = activityModel.getMeanHeartRate();
        // A null mean speed or mean heart rate becomes 0.0, the heart rate widened from int to
        // double. The id comes from the model, watchSerialNumber from getWatchId, lastAccessDate
        // reuses start and numberWatchDatapoint is 0; the restore flags arrive false and
        // isWatchComplete true, and the mask leaves these as passed.
        return new ActivityEntity(activityModel.getId(), activityModel.getUserId(), activityModel.getActivityType(), WatchTypeModel.Companion.getByValue(activityModel.getWatchType()), activityModel.getStart(), activityModel.getStartT1(), activityModel.getEndT1(), activityModel.getDuration(), activityModel.getSteps(), activityModel.getEnergyBurned(), activityModel.getStartAltitude(), activityModel.getName(), activityModel.getDescription(), activityModel.getActiveDistance(), activityModel.getAltitudeGain(), activityModel.getAltitudeLoss(), activityModel.getEndAltitude(), activityModel.getMeanVerticalSpeedAscent(), activityModel.getMeanVerticalSpeedDescent(), meanSpeed != null ? meanSpeed.doubleValue() : 0.0d, meanHeartRate != null ? meanHeartRate.intValue() : 0.0d, false, false, false, true, 0, activityModel.getWatchId(), activityModel.getStart(), 29360130);
    }
}
