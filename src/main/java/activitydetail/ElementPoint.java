/*
 * One timestamped sample: a numeric value plus an isGenuine flag, compared and hashed as a value
 * over all three fields. value is the only mutable field. Changing it on a point already held in a
 * hash-based collection changes that point's hash.
 */
package activitydetail;

import org.joda.time.DateTime;

public final class ElementPoint {
    public final DateTime timestamp;
    public double value;
    public final boolean isGenuine;

    public ElementPoint(DateTime timestamp, double value, boolean isGenuine) {
        dl.b_2.m(timestamp, "timestamp");
        this.timestamp = timestamp;
        this.value = value;
        this.isGenuine = isGenuine;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementPoint)) {
            return false;
        }
        ElementPoint elementPoint = (ElementPoint)other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not.
        return !dl.b_2.e(this.timestamp, elementPoint.timestamp) ? false : (Double.compare(this.value, elementPoint.value) != 0 ? false : this.isGenuine == elementPoint.isGenuine);
    }

    public int hashCode() {
        // Computes (timestamp.hashCode()*31 + Double.hashCode(value))*31, plus 1 when isGenuine is
        // true.
        return FragmentHelpers.hashDouble(this.value, this.timestamp.hashCode() * 0x1F, 0x1F) + (this.isGenuine ? 1 : 0);
    }

    public String toString() {
        DateTime dateTimeValue = this.timestamp;
        double dataPointValue = this.value;
        boolean isGenuine = this.isGenuine;
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = sb;
        sb2.append("ElementPoint(timestamp=");
        StringBuilder sb3 = sb2;
        sb3.append(dateTimeValue);
        StringBuilder sb4 = sb3;
        sb4.append(", value=");
        StringBuilder sb5 = sb4;
        sb5.append(dataPointValue);
        StringBuilder sb6 = sb5;
        sb6.append(", isGenuine=");
        StringBuilder sb7 = sb6;
        sb7.append(isGenuine);
        sb7.append(")");
        return sb7.toString();
    }
}
