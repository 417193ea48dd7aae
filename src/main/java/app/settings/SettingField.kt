package app.settings

/**
 * Names the watch user-interface setting a timed value is read from, for the live state (STATE_)
 * and for a stored snapshot (SNAPSHOT_). The second field is the timestamp, which is copied as is
 * and has no entry.
 */
enum class SettingField {
    STATE_FIRST,
    STATE_THIRD,
    STATE_FOURTH,
    STATE_FIFTH,
    STATE_SIXTH,
    STATE_SEVENTH,
    STATE_EIGHTH,
    STATE_NINTH,
    SNAPSHOT_FIRST,
    SNAPSHOT_THIRD,
    SNAPSHOT_FOURTH,
    SNAPSHOT_FIFTH,
    SNAPSHOT_SIXTH,
    SNAPSHOT_SEVENTH,
    SNAPSHOT_EIGHTH,
    SNAPSHOT_NINTH
}
