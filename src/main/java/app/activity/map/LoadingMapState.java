package app.activity.map;

/**
 * Holds no fields; equals is identity, so compare against INSTANCE.
 */
public final class LoadingMapState implements MapState {
    public static final LoadingMapState INSTANCE = new LoadingMapState();
}
