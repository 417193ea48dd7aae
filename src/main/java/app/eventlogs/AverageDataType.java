/*
 * Defines the data type with id byte 1, wiring ValueSelector.AVERAGE_IDENTIFIER_LOOKUP and
 * AverageIdentifierFactory.INSTANCE into DataType and exposing one shared instance.
 */
package app.eventlogs;

import alarms.widget.ValueSelector;

public final class AverageDataType extends DataType {

    public static final AverageDataType instance = new AverageDataType();

    public AverageDataType() {
        super((byte) 0x01, ValueSelector.AVERAGE_IDENTIFIER_LOOKUP, AverageIdentifierFactory.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        // This is a type test, not identity: the constructor is public, so separate instances can
        // exist, yet all compare equal, which is why hashCode is a constant.
        return this == other || (other instanceof AverageDataType);
    }

    @Override
    public final int hashCode() {
        return 959862892;
    }

    @Override
    public final String toString() {
        return "AverageDataType";
    }
}
