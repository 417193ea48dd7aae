/*
 * Plain mutable holder for a position fix, sample count and timestamp, with scale defaulting to 3
 * and threshold to -1.
 */
package model;

public final class MeasurementValues {
    public float defaultScale = 3.0f;

    public float threshold = -1.0f;

    public double latitude;

    public double longitude;

    public float accuracy;

    public int sampleCount;

    public long timestamp;
}
