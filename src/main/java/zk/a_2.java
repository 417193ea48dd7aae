package zk;

/**
 * Stands for an entry point of an activity's component (app.di.ActivityRetainedComponent).
 * The component implements it as a marker; nothing here needs a member of it.
 */
public interface a_2 {
}
