/*
 * Rejects location fixes whose speed from the last accepted fix lies outside minSpeed to maxSpeed,
 * and stamps each accepted copy with that speed. The first fix is accepted and stored unchanged.
 * Too-fast fixes raise rejectedCount, and once it reaches maxRejects the next fix is accepted
 * whatever its speed, resetting the count. Too-slow fixes are dropped, but they push the stored
 * fix's timestamp forward.
 */
package location.filters;

import android.location.Location;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.concurrent.TimeUnit;

import app.logging.TogLogger;
import filtering.LocationFilter;

public final class SpeedFilter extends LocationFilter {
    public final float maxSpeed;
    public final float minSpeed;
    public final int maxRejects;
    /**
     * Last accepted fix, held by reference; its elapsed-realtime timestamp is advanced in place by
     * too-slow fixes.
     */
    public Location lastLocation;
    /**
     * Too-fast rejections since the last accepted fix; too-slow fixes leave it unchanged.
     */
    public int rejectedCount;


    public SpeedFilter(float maxSpeed, float minSpeed, int maxRejects) {
        this.maxSpeed = maxSpeed;
        this.minSpeed = minSpeed;
        this.maxRejects = maxRejects;
    }

    @Override
    public final Location filter(Location location) {
        float speed;
        dl.b_2.m(location, "location");
        Location lastLocation_ = lastLocation;
        if (lastLocation_ == null) {
            lastLocation = location;
            return new Location(location);
        }
        // if we have old location, calculate current speed
        if (lastLocation_ != null) {
            // The gap is counted in fractional seconds. Speed is in m/s because
            // distanceTo returns meters.
            float deltaTimeSeconds = (
                    location.getElapsedRealtimeNanos() - lastLocation_.getElapsedRealtimeNanos()
            )
                    /
                    (float) TimeUnit.SECONDS.toNanos(1L);
            // E.g. 30 m over 2,500,000,000 ns gives 2.5 s and 12 m/s. Equal timestamps give
            // Infinity, treated as too fast, or NaN when the distance is also 0; NaN matches no
            // branch and returns null without counting.
            speed =  location.distanceTo(lastLocation_) / deltaTimeSeconds;
            TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.P, "Speed filter : Speed is " + speed, null, 28);
        } else {
            speed = -1F;
        }

        // With maxRejects 3, three too-fast fixes in a row return null and the fourth is accepted;
        // a maxRejects of 0 accepts every fix after the first.
        if (rejectedCount >= maxRejects || (speed <= maxSpeed && minSpeed <= speed)) {
            rejectedCount = 0;
            lastLocation = location;
            Location accepted = new Location(location);
            accepted.setSpeed(speed);
            return accepted;
            // location not accepted
        } else if (speed > maxSpeed) {
            // lastLocation stays put, so the next speed is measured over a longer gap from the
            // same accepted fix.
            rejectedCount++;
        } else if (speed < minSpeed) {
            Location previous = lastLocation;
            if (previous == null) {
                return null;
            }
            // Keep the last position but move its timestamp forward
            previous.setElapsedRealtimeNanos(location.getElapsedRealtimeNanos());

        }
        return null;
    }
}
