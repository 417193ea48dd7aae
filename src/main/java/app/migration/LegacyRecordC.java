/*
 * Mutable holder pairing a text label with an integer count.
 */
package app.migration;

public final class LegacyRecordC {
    public String label;
    public int count;

    public LegacyRecordC() {}
}
