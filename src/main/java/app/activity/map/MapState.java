package app.activity.map;

/**
 * Map loading state reported by the map view: idle (style ready, waypoints may be drawn), loading or error.
 * Each state is sent to the view model as an action.
 */
public interface MapState extends MapAction {
}
