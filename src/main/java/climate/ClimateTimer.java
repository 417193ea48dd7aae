package climate;

/**
 * The climate side of one start of the location monitoring service: the service makes a new one on
 * each start command and keeps it until the next. Nothing is read from it; the climate work itself
 * runs in ClimateZoneSyncJob and ClimateZoneUpdateJob.
 */
public final class ClimateTimer {

    public ClimateTimer() {
    }
}
