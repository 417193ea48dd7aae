/*
 * Base for the event-log data types: each holds a byte id, a descriptor lookup and a two-argument
 * handler. The static block lists the three subtypes' shared instances in id order 0, 1, 2.
 */
package app.eventlogs;

import alarms.widget.ValueSelector;

public abstract class DataType {
    public final byte id;
    public final kotlin.jvm.functions.Function1 descriptor;
    public final kotlin.jvm.functions.Function2 handler;

    static {
        uk.e.T(new DataType[]{DurationDataType.instance, AverageDataType.instance, CounterDataType.instance});
    }

    public DataType(byte id, ValueSelector descriptor, kotlin.jvm.functions.Function2 handler) {
        this.id = id;
        this.descriptor = descriptor;
        this.handler = handler;
    }
}
