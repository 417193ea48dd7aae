/*
 * Defines the data type with id byte 2, wiring ValueSelector.COUNTER_IDENTIFIER_LOOKUP and
 * CounterIdentifierFactory.INSTANCE into DataType and exposing one shared instance.
 */
package app.eventlogs;

import alarms.widget.ValueSelector;

public final class CounterDataType extends DataType {
    public static final CounterDataType instance = new CounterDataType();

    public CounterDataType() {
        super((byte) 2, ValueSelector.COUNTER_IDENTIFIER_LOOKUP, CounterIdentifierFactory.INSTANCE);
    }

    @Override
    public final boolean equals(Object other) {
        // Any CounterDataType equals any other, even a second instance made through the public
        // constructor, so the fixed hash keeps hashing consistent with equality.
        return this == other || (other instanceof CounterDataType);
    }

    @Override
    public final int hashCode() {
        return 891715915;
    }

    @Override
    public final String toString() {
        return "CounterDataType";
    }
}
