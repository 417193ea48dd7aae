package app.activity.map;

/**
 * An event the full-screen map view model sends to its screen once the map content is ready.
 */
public interface MapContentState {
}
