package persistence;

/**
 * Monitor object of LoggerDatabase: the lock under which its single instance is built.
 */
public final class ContinuationResults {
}
