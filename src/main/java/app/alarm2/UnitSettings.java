/*
 * Holds one TimedValue for each of eight measurement unit settings as an immutable value object,
 * with field-wise equality, hashing and a readable string form.
 */
package app.alarm2;

import app.zip.TimedValue;

public final class UnitSettings {
    public final TimedValue distanceUnit;
    public final TimedValue elevationUnit;
    public final TimedValue heightUnit;
    public final TimedValue horizontalSpeedUnit;
    public final TimedValue pressureUnit;
    public final TimedValue temperatureUnit;
    public final TimedValue verticalSpeedUnit;
    public final TimedValue weightUnit;

    /**
     * Parameter order differs from field declaration order, so positional callers must follow this
     * list: height, weight, distance, elevation, horizontal speed, pressure, temperature, vertical
     * speed. Each argument goes to dl.b_2.m with its own name before any field is set.
     */
    public UnitSettings(TimedValue heightUnit, TimedValue weightUnit, TimedValue distanceUnit, TimedValue elevationUnit, TimedValue horizontalSpeedUnit, TimedValue pressureUnit, TimedValue temperatureUnit, TimedValue verticalSpeedUnit) {
        dl.b_2.m(heightUnit, "heightUnit");
        dl.b_2.m(weightUnit, "weightUnit");
        dl.b_2.m(distanceUnit, "distanceUnit");
        dl.b_2.m(elevationUnit, "elevationUnit");
        dl.b_2.m(horizontalSpeedUnit, "horizontalSpeedUnit");
        dl.b_2.m(pressureUnit, "pressureUnit");
        dl.b_2.m(temperatureUnit, "temperatureUnit");
        dl.b_2.m(verticalSpeedUnit, "verticalSpeedUnit");
        this.heightUnit = heightUnit;
        this.weightUnit = weightUnit;
        this.distanceUnit = distanceUnit;
        this.elevationUnit = elevationUnit;
        this.horizontalSpeedUnit = horizontalSpeedUnit;
        this.pressureUnit = pressureUnit;
        this.temperatureUnit = temperatureUnit;
        this.verticalSpeedUnit = verticalSpeedUnit;
    }

    public boolean equals(Object other) {
        // The same reference returns true without reading fields; otherwise the other object must
        // be a UnitSettings and all eight fields must match through dl.b_2.e, checked in
        // constructor order and stopping at the first mismatch.
        if (this != other) {
            if (!(other instanceof UnitSettings)) {
                return false;
            }
            UnitSettings unitSettings = (UnitSettings) other;
            if (!dl.b_2.e(this.heightUnit, unitSettings.heightUnit) || !dl.b_2.e(this.weightUnit, unitSettings.weightUnit) || !dl.b_2.e(this.distanceUnit, unitSettings.distanceUnit) || !dl.b_2.e(this.elevationUnit, unitSettings.elevationUnit) || !dl.b_2.e(this.horizontalSpeedUnit, unitSettings.horizontalSpeedUnit) || !dl.b_2.e(this.pressureUnit, unitSettings.pressureUnit) || !dl.b_2.e(this.temperatureUnit, unitSettings.temperatureUnit) || !dl.b_2.e(this.verticalSpeedUnit, unitSettings.verticalSpeedUnit)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the eight field hashes with multiplier 31 in constructor order, so the height hash
        // ends scaled by 31^7 and vertical speed's by 1, wrapping on int overflow; it covers the
        // same fields as equals, so equal objects hash alike.
        return (((((((((((((this.heightUnit.hashCode() * 31) + this.weightUnit.hashCode()) * 31) + this.distanceUnit.hashCode()) * 31) + this.elevationUnit.hashCode()) * 31) + this.horizontalSpeedUnit.hashCode()) * 31) + this.pressureUnit.hashCode()) * 31) + this.temperatureUnit.hashCode()) * 31) + this.verticalSpeedUnit.hashCode();
    }

    public String toString() {
        return "UnitSettings(heightUnit=" + this.heightUnit + ", weightUnit=" + this.weightUnit + ", distanceUnit=" + this.distanceUnit + ", elevationUnit=" + this.elevationUnit + ", horizontalSpeedUnit=" + this.horizontalSpeedUnit + ", pressureUnit=" + this.pressureUnit + ", temperatureUnit=" + this.temperatureUnit + ", verticalSpeedUnit=" + this.verticalSpeedUnit + ')';
    }
}
