package location.filters;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

// Collects the accelerometer magnitude (in g) so that MovementFilter can estimate if the user is moving
public final class AccelerometerListener implements SensorEventListener {

    /**
     * Set from outside and never replaced; samples and the accuracy flag are written straight into
     * this filter.
     */
    public final MovementFilter filter;

    public AccelerometerListener(MovementFilter filter) {
        this.filter = filter;
    }
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        dl.b_2.m(sensor, "sensor");
        // LOW or better counts as usable. Anything lower stops sampling and drops queued samples,
        // so old readings never feed MovementFilter.
        boolean isAccurate = (accuracy >= SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        filter.accuracyGoodEnough = isAccurate;
        if (!isAccurate) {
            // Drop the samples measured so far
            filter.accelerationSamples.clear();
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        dl.b_2.m(event, "event");
        // The queue holds at most the 10 newest magnitudes. The flag starts false, so nothing is
        // queued until an accuracy callback reports LOW or better.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && filter.accuracyGoodEnough) {
            // Care only if accuracy is good enough
            if (filter.accelerationSamples.size() == 10) {
                filter.accelerationSamples.poll(); // Remove oldest value
            }
            // Dividing by gravity gives g: a phone at rest reads about (0, 0, 9.81), which gives a
            // magnitude of 1.0.
            var xn = event.values[0] / SensorManager.GRAVITY_EARTH;
            var yn = event.values[1] / SensorManager.GRAVITY_EARTH;
            var zn = event.values[2] / SensorManager.GRAVITY_EARTH;
            filter.accelerationSamples.add((float) Math.sqrt(xn * xn + yn * yn + zn * zn));
        }
    }
}
