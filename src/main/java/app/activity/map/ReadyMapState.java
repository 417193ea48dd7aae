/*
 * Stateless ready case of MapContentState, shared through the single INSTANCE.
 */
package app.activity.map;

public final class ReadyMapState implements MapContentState {
    public static final ReadyMapState INSTANCE = new ReadyMapState();
}
