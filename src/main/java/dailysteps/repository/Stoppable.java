/*
 * Contract with a single no-argument stop method.
 */
package dailysteps.repository;

public interface Stoppable {
    void stop();
}
