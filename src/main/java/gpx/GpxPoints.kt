package gpx

/** A track point of a GPX export: an activity waypoint. */
typealias Waypoint = app.track.points.WayPoint

/** The track a GPX export writes: the activity with its waypoints. */
typealias TrackInfo = app.track.points.ActivitySummary
