/*
 * Empty abstract base type that RepeatAlarm and NoAlarmAction extend.
 */
package alarm;

public abstract class AlarmAction {
}
