/*
 * Schedule list entry that carries one group name and always reports view type 2, which
 * ScheduleAdapter turns into a group row. Equality and hashing look only at the name, so two items
 * with the same name count as the same entry.
 */
package app.schedule.widget;

import hashing.HashCombiner;
public final class GroupItem extends ScheduleItem {
    public final String groupName;

    public GroupItem(String str) {
        super(2);
        dl.b_2.m(str, "groupName");
        this.groupName = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupItem)) {
            return false;
        }
        GroupItem groupItem = (GroupItem) other;
        return dl.b_2.e(this.groupName, groupItem.groupName);
    }

    @Override
    public final int hashCode() {
        return this.groupName.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("GroupItem(groupName="), this.groupName, ")");
    }
}
