/*
 * Empty AlarmAction variant exposed as the shared INSTANCE.
 */
package alarm;

public final class NoAlarmAction extends AlarmAction {
   public static final NoAlarmAction INSTANCE = new NoAlarmAction();
}
