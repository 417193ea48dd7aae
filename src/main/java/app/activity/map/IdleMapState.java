package app.activity.map;

/**
 * Holds no fields; equals is identity, so compare against INSTANCE.
 */
public final class IdleMapState implements MapState {
    public static final IdleMapState INSTANCE = new IdleMapState();
}
