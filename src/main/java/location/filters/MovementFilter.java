package location.filters;

import android.content.Context;
import android.hardware.SensorManager;
import android.location.Location;

import com.fenbetia.chronosnba.services.locationprovider.LocationProviderForegroundService;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.logging.TogLogger;
import filtering.LocationFilter;
import app.collections.x_2;

// Estimate if the user is moving by analyzing acceleration data
public final class MovementFilter extends LocationFilter {
    public final Context context;
    /**
     * AccelerometerListener writes this queue and filter() reads it. A concurrent queue lets these
     * run on different threads.
     */
    public final ConcurrentLinkedQueue<Float> accelerationSamples;
    public SensorManager sensorManager;
    public AccelerometerListener sensorEventListener;
    public boolean accuracyGoodEnough;
    /**
     * Starts false and is only read here. While it is false, every location passes through.
     */
    public boolean hasAccelerometer;
    /**
     * Sum of absolute differences between neighbouring samples, reset on every call.
     */
    public double movementDistance;

    public MovementFilter(LocationProviderForegroundService locationProviderFS) {
        context = locationProviderFS;
        accelerationSamples = new ConcurrentLinkedQueue<>();
    }

    @Override
    public final Location filter(Location location) {
        dl.b_2.m(location, "location");
        // Check phone is moving
        boolean isPhoneMoving;
        List test_accelerationSamples = x_2.d1(accelerationSamples);
        // Phone is moving if the summed variation between consecutive acceleration samples (in g) is more than 1
        int i = 0;
        float f = 0;

        movementDistance = 0;
        // Example: samples 1.0, 1.3, 0.9, 1.2 give 0.3 + 0.4 + 0.3 = 1.0, which is not above 1, so
        // the phone counts as still. An empty or single-sample window gives 0.
        for (Object element : test_accelerationSamples) {
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Float floatValue = (Float) element;
            if (i > 0) {
                float diff = Math.abs(floatValue - f);
                movementDistance += diff;
            }
            f = floatValue;
            i++;
        }

        isPhoneMoving = (movementDistance > 1.0);

        TogLogger.logDebug(TogLogger.INSTANCE, TogPrivacy.N, "Filter Movement : isAccuracyGoodEnough : " + accuracyGoodEnough + " | isAccelerometerAvailable : " + hasAccelerometer + " | isPhoneMoving " + isPhoneMoving, null, 28);

        // Accuracy is good enough to care about changes in acceleration
        if (!isPhoneMoving && this.hasAccelerometer && this.accuracyGoodEnough) {
            // Acceleration is minimal but has been calculated accurately enough, phone is staying immobile. Don't emit update.
            return null;
        }
        // Acceleration variation is above the threshold, or the accelerometer is unavailable or not accurate enough. Emit update!
        return location;
    }

}
