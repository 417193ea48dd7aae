/*
 * Common base type for the alarm list's actions, with no members of its own; DeleteAllAlarm and
 * Idle extend it.
 */
package alarm.list.ui;

public abstract class AlarmListAction {
}
