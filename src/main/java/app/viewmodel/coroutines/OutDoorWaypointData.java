package app.viewmodel.coroutines;

/**
 * One record of an outdoor activity's waypoint list as the watch sends it: a timestamp
 * (OutDoorWaypointTimestampData), a position (OutDoorWaypointPositionData) or a heart rate and
 * speed sample (OutDoorWaypointHrmSpeedData).
 */
public abstract class OutDoorWaypointData {
}
