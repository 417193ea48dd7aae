/*
 * Stateless MapState for the error case, shared through the single INSTANCE.
 */
package app.activity.map;

public final class ErrorMapState implements MapState {
    public static final ErrorMapState INSTANCE = new ErrorMapState();
}
