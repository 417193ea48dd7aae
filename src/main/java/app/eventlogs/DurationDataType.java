/*
 * Defines the data type with id byte 0, wiring ValueSelector.DURATION_IDENTIFIER_LOOKUP and
 * DurationIdentifierFactory.INSTANCE into DataType and exposing one shared instance.
 */
package app.eventlogs;

import alarms.widget.ValueSelector;

public final class DurationDataType extends DataType {
    public static final DurationDataType instance = new DurationDataType();

    public DurationDataType() {
        super((byte) 0, ValueSelector.DURATION_IDENTIFIER_LOOKUP, DurationIdentifierFactory.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by type, not identity, so every DurationDataType instance is equal to every
        // other and shares the one constant hash.
        return this == other || (other instanceof DurationDataType);
    }

    @Override
    public final int hashCode() {
        return -477488147;
    }

    @Override
    public final String toString() {
        return "DurationDataType";
    }
}
