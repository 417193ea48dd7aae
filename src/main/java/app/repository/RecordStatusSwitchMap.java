/*
 * Builds a table, once at class load, from RecordStatus ordinals to case numbers: VALID maps to 1,
 * LAST to 2 and INVALID to 3. Any other slot stays 0.
 */
package app.repository;

import com.fenbetia.tissotble.models.steps.RecordStatus;

/* Maps the record status enum ordinals to switch case indices. */
public abstract class RecordStatusSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$steps$RecordStatus;

    static {
        int[] statuses = new int[RecordStatus.values().length];
        // One try per constant: if a constant is absent at run time, only its slot stays 0 and the
        // rest are still filled.
        try {
            statuses[RecordStatus.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[RecordStatus.LAST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[RecordStatus.INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$steps$RecordStatus = statuses;
    }
}
