/*
 * Navigation action from the alarm list to a single alarm, carrying a watch id and an alarm id.
 * getActionId gives a fixed resource id and getArguments packs both ids into a Bundle. equals,
 * hashCode and toString treat the two ids as the value.
 */
package alarm.list.ui;

import android.os.Bundle;

import com.tissotwatches.smartwatch.solar.R;


import hashing.HashCombiner;
import util.Checks;
import androidx.navigation.NavDirections;

public final class AlarmListToAlarmDirections implements NavDirections {
    public final int actionId;
    public final String alarmId;
    public final String watchId;

    public AlarmListToAlarmDirections(String watchId, String alarmId) {
        // Both ids are checked here, and hashCode later dereferences them, so neither may be null.
        Checks.checkNotNullParameter(watchId, "watchId");
        Checks.checkNotNullParameter(alarmId, "alarmId");
        this.watchId = watchId;
        this.alarmId = alarmId;
        this.actionId = R.id.action_alarmListFragment_to_alarmFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmListToAlarmDirections)) {
            return false;
        }
        AlarmListToAlarmDirections alarmListToAlarmDirections = (AlarmListToAlarmDirections) obj;
        // actionId is left out because every instance has the same one.
        return Checks.areEqual(this.watchId, alarmListToAlarmDirections.watchId) && Checks.areEqual(this.alarmId, alarmListToAlarmDirections.alarmId);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The keys must match the argument names the destination reads from the Bundle.
        bundle.putString("watchId", this.watchId);
        bundle.putString("alarmId", this.alarmId);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Combines as watchId.hashCode() * 31 + alarmId.hashCode() and wraps on int overflow. For
        // ids "a" and "b" this gives 97 * 31 + 98 = 3105.
        return this.alarmId.hashCode() + (this.watchId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionAlarmListFragmentToAlarmFragment(watchId=");
        sb.append(this.watchId);
        sb.append(", alarmId=");
        return HashCombiner.appendAndBuild(sb, this.alarmId, ")");
    }
}
