package app.activity.map;

/**
 * An action sent from the full-screen map to its view model (ActivityDetailFullScreenMapViewModel.onAction).
 */
public interface MapAction {
}
