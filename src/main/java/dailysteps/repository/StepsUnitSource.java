/*
 * Contract for alarm and alert settings, with a Flow, a suspend read and five suspend setters that
 * each take a TimedValue.
 */
package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.settings.AlarmLevel;
import com.fenbetia.chronosnba.domain.model.settings.AlarmMelody;
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;
import com.fenbetia.chronosnba.domain.model.settings.VibrationPattern;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface StepsUnitSource {
    Object setAlarmLevel(TimedValue<AlarmLevel> value, Continuation continuation);

    Object fetchUnit(Continuation continuation);

    Object setAlarmMelody(TimedValue<AlarmMelody> value, Continuation continuation);

    /**
     * setConnectionAlert and setNotifications share TimedValue<OffOnBoolean>, so a swapped call
     * still compiles.
     */
    Object setConnectionAlert(TimedValue<OffOnBoolean> value, Continuation continuation);

    Object setNotifications(TimedValue<OffOnBoolean> value, Continuation continuation);

    Flow unitFlow();

    Object setVibrationPattern(TimedValue<VibrationPattern> value, Continuation continuation);
}
