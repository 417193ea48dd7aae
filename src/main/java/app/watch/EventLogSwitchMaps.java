/*
 * Builds three int tables once, when the class initializes, one each for AverageIdentifier,
 * CounterIdentifier and DurationIdentifier. Each table turns an identifier's ordinal into a small
 * case number. Code that switches on one of these enums reads table[constant.ordinal()] and
 * branches on the result, so the case numbers stay fixed even if the enum constants are reordered.
 * Each table is filled in a fixed sequence numbered from 1, and slots left untouched hold 0, which
 * matches no case. Each store sits in its own try, so a constant absent at run time skips only its
 * own slot.
 */
package app.watch;

import com.fenbetia.tissotble.models.eventlogs.AverageIdentifier;
import com.fenbetia.tissotble.models.eventlogs.CounterIdentifier;
import com.fenbetia.tissotble.models.eventlogs.DurationIdentifier;

// Ordinal-to-case tables used by switches over the event log identifiers.
public abstract class EventLogSwitchMaps {
   /**
    * Indexed by AverageIdentifier ordinal; holds 1 to 5 for the five listed constants and 0 for
    * any other.
    */
   public static final int[] $SwitchMap$com$fenbetia$tissotble$models$eventlogs$AverageIdentifier;
   /**
    * Indexed by CounterIdentifier ordinal; holds 1 to 32 for the listed constants and 0 for any
    * other.
    */
   public static final int[] $SwitchMap$com$fenbetia$tissotble$models$eventlogs$CounterIdentifier;
   /**
    * Indexed by DurationIdentifier ordinal; holds 1 to 20 for the listed constants and 0 for any
    * other.
    */
   public static final int[] $SwitchMap$com$fenbetia$tissotble$models$eventlogs$DurationIdentifier;

   static {
      // Sizing by values().length makes every ordinal a valid index, so the stores below cannot go
      // out of bounds.
      int[] averageMap = new int[AverageIdentifier.values().length];
      // Reading a constant that no longer exists in the loaded enum throws NoSuchFieldError.
      // Catching it per entry leaves that slot at 0 and lets the other entries and the class
      // initializer finish.
      try {
         // If BATTERY_VOLTAGE had ordinal 3, averageMap[3] would become 1, and a lookup for that
         // constant would pick case 1.
         averageMap[AverageIdentifier.BATTERY_VOLTAGE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         averageMap[AverageIdentifier.BATTERY_CAPACITY.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         averageMap[AverageIdentifier.TEMPERATURE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         averageMap[AverageIdentifier.CONSUMPTION.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         averageMap[AverageIdentifier.SOLAR_CELL_CURRENT.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      // The table is published to the field only after all five entries are written.
      $SwitchMap$com$fenbetia$tissotble$models$eventlogs$AverageIdentifier = averageMap;
      // Counter numbers restart at 1, since each table is only ever indexed by ordinals of its own
      // enum.
      int[] counterMap = new int[CounterIdentifier.values().length];
      try {
         // Entries are numbered by their position in this block, not by their ordinals. Inserting
         // a constant here renumbers every case after it, and the switches that read the table
         // must change with it.
         counterMap[CounterIdentifier.BUTTON_PRESS_P1.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BUTTON_PRESS_P2.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BUTTON_PRESS_T0.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.CROWN_TURNED_ON.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.TOUCH_PUSHED.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.MIP_SCREEN_100_UPDATE.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.MIP_SCREEN_50_UPDATE.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BACKLIGHT_TURNED_ON.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.HANDS_PARKED.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.MOTOR_STEP_SECOND_CW.ordinal()] = 10;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.MOTOR_STEP_SECOND_CCW.ordinal()] = 11;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.MOTOR_STEP_MINUTE_CW.ordinal()] = 12;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.MOTOR_STEP_MINUTE_CCW.ordinal()] = 13;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.MOTOR_STEP_HOUR_CW.ordinal()] = 14;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.MOTOR_STEP_HOUR_CCW.ordinal()] = 15;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.VIBRATOR_TURNED_ON.ordinal()] = 16;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.VIBRATOR_DURATION.ordinal()] = 17;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BUZZER_TURNED_ON.ordinal()] = 18;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BUZZER_DURATION.ordinal()] = 19;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.TIME_CHANGE.ordinal()] = 20;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.CHRONOMETER_STARTED.ordinal()] = 21;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.CHRONOMETER_STOPPED.ordinal()] = 22;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BLE_ADVERTISEMENT_STARTED.ordinal()] = 23;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BLE_CONNECTED.ordinal()] = 24;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BLE_DISCONNECTED.ordinal()] = 25;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BLE_CONNECTION_PARAMETER_UPDATE.ordinal()] = 26;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.BLE_NOTIFICATION_RECEIVED.ordinal()] = 27;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.MUSIC_CONTROLLER_COMMAND_SENT.ordinal()] = 28;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.ACCELEROMETER_ACTIVATED.ordinal()] = 29;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.ACCELEROMETER_NEW_SAMPLE.ordinal()] = 30;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.NEW_ALTITUDE_MEASUREMENT.ordinal()] = 31;
      } catch (NoSuchFieldError ignored) {}
      try {
         counterMap[CounterIdentifier.NEW_COMPASS_MEASUREMENT.ordinal()] = 32;
      } catch (NoSuchFieldError ignored) {}
      // Assigned after all 32 stores, so anything reading this field sees a fully populated table.
      $SwitchMap$com$fenbetia$tissotble$models$eventlogs$CounterIdentifier = counterMap;
      // Duration numbering also restarts at 1; ordinals of different enums never share a table.
      int[] durationMap = new int[DurationIdentifier.values().length];
      try {
         durationMap[DurationIdentifier.NORMAL_POWER_MODE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.EOL1_POWER_MODE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.EOL2_POWER_MODE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.SLEEP_POWER_MODE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.WC_POWER_MODE.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.CROWN_ACTIVE.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.TOUCH_ACTIVE.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.BACKLIGHT_ON.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.CHRONOMETER_RUNNING.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.BLE_ON.ordinal()] = 10;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.PEDOMETER_ACTIVE.ordinal()] = 11;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.SCREEN_TIME.ordinal()] = 12;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.SCREEN_DATE.ordinal()] = 13;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.SCREEN_CHRONOMETER.ordinal()] = 14;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.SCREEN_ACTIVITY.ordinal()] = 15;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.SCREEN_ALTIMETER.ordinal()] = 16;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.SCREEN_METEO.ordinal()] = 17;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.SCREEN_COMPASS.ordinal()] = 18;
      } catch (NoSuchFieldError ignored) {}
      try {
         durationMap[DurationIdentifier.SCREEN_NOTIFICATIONS.ordinal()] = 19;
      } catch (NoSuchFieldError ignored) {}
      try {
         // SCREEN_NBA takes 20, the highest duration case. A switch reading this table can treat 0
         // as its default branch.
         durationMap[DurationIdentifier.SCREEN_NBA.ordinal()] = 20;
      } catch (NoSuchFieldError ignored) {}
      // Last of the three fields to be set. All three are final, so they are fixed once the static
      // block ends.
      $SwitchMap$com$fenbetia$tissotble$models$eventlogs$DurationIdentifier = durationMap;
   }
}
