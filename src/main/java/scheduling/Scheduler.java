package scheduling;

/**
 * The job side of one start of the location monitoring service: the service makes a new one on
 * each start command and keeps it until the next. Nothing is read from it; the service's jobs are
 * launched in its own lifecycle scope.
 */
public final class Scheduler {

    public Scheduler() {
    }
}
