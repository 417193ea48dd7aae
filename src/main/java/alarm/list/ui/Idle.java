/*
 * Action for the state where nothing is pending, shared as the single INSTANCE.
 */
package alarm.list.ui;

public final class Idle extends AlarmListAction {
    public static final Idle INSTANCE = new Idle();
}
