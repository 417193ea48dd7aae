/*
 * Pairs an AlarmListInfoEntity with a list of points; the constructor stores both references as
 * given and copies neither.
 */
package app.activity;

import app.alarm.AlarmListInfoEntity;
import java.util.ArrayList;
import java.util.List;

public final class ActivityWayPoints {

    public final AlarmListInfoEntity activityEntity;

    public final List points;

    public ActivityWayPoints(AlarmListInfoEntity activityEntity, ArrayList points) {
        this.activityEntity = activityEntity;
        this.points = points;
    }
}
