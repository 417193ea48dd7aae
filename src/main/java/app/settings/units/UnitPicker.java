package app.settings.units;

/**
 * The unit or format picker the units-and-formats screen shows: one kind per setting, each holding the
 * value currently selected, or {@link NoUnitPicker} while no picker is open.
 */
public abstract sealed class UnitPicker
        permits DateFormatPicker, DistancePicker, ElevationPicker, FirstDayOfWeekPicker, HeightPicker,
        NoUnitPicker, PressurePicker, SpeedPicker, TemperaturePicker, TimeFormatPicker, VerticalSpeedPicker,
        WeightPicker {

    UnitPicker() {
    }
}
