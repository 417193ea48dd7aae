/*
 * Groups one ActivityEntity with three point lists (way points, heart-rate points and speed
 * points) and gives the group value semantics. equals, hashCode and toString each cover all four
 * fields in the same order: entity, way points, heart-rate points, speed points. Two instances
 * holding equal entities and element-wise equal lists therefore compare equal and hash alike.
 */
package app.activity;

import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;
import app.activity2.ActivityEntity;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ActivityWithWayPointsRelation {

    public final ActivityEntity activityEntity;

    public final List hrmPoints;

    public final List speedPoints;

    public final List wayPoints;

    /**
     * The constructor takes the way points before the heart-rate and speed points, so callers must
     * pass the lists in that order.
     */
    public ActivityWithWayPointsRelation(ActivityEntity activityEntity, ArrayList wayPoints, ArrayList hrmPoints, ArrayList speedPoints) {
        this.activityEntity = activityEntity;
        this.wayPoints = wayPoints;
        this.hrmPoints = hrmPoints;
        this.speedPoints = speedPoints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityWithWayPointsRelation)) {
            return false;
        }
        ActivityWithWayPointsRelation activityWithWayPointsRelation = (ActivityWithWayPointsRelation) other;
        // Intrinsics.areEqual accepts null on either side, so list fields compare by the lists'
        // own equals, element by element.
        return Intrinsics.areEqual(this.activityEntity, activityWithWayPointsRelation.activityEntity) && Intrinsics.areEqual(this.wayPoints, activityWithWayPointsRelation.wayPoints) && Intrinsics.areEqual(this.hrmPoints, activityWithWayPointsRelation.hrmPoints) && Intrinsics.areEqual(this.speedPoints, activityWithWayPointsRelation.speedPoints);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the equals order: the entity hash times 31 seeds
        // ModelTextUtils.hashListTimes for the way points, that result seeds it again for the
        // heart-rate points, both times with factor 31, and the speed-point hash is added last.
        return this.speedPoints.hashCode() + ModelTextUtils.hashListTimes(this.hrmPoints, ModelTextUtils.hashListTimes(this.wayPoints, this.activityEntity.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ActivityWithWayPointsRelation(activityEntity=" + this.activityEntity + ", wayPoints=" + this.wayPoints + ", hrmPoints=" + this.hrmPoints + ", speedPoints=" + this.speedPoints + ")";
    }
}
