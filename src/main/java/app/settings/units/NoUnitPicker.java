/*
 * Value-less UnitPicker, used through the shared INSTANCE constant.
 */
package app.settings.units;

public final class NoUnitPicker extends UnitPicker {
    public static final NoUnitPicker INSTANCE = new NoUnitPicker();
}
