package com.fenbetia.tissotble.models.steps;

/**
 * Status of a steps record read from the watch: a valid record, the last (still running) record, or an invalid one.
 */
public enum RecordStatus {
    VALID,
    LAST,
    INVALID
}
