/*
 * Contract for syncing device settings, with a status Flow, a suspend clear and five suspend
 * writes that each take a TimedValue.
 */
package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.settings.Language;
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber;
import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface StepsSyncSource {
    Object clearSync(Continuation continuation);

    Object syncLanguage(TimedValue<Language> value, Continuation continuation);

    /**
     * The sound-mode and vibration-mode methods for notifications share TimedValue<OffOnNumber>,
     * so their arguments can be swapped without a compile error.
     */
    Object syncNotificationSoundMode(TimedValue<OffOnNumber> value, Continuation continuation);

    Object syncNotificationVibrationMode(TimedValue<OffOnNumber> value, Continuation continuation);

    /**
     * The UI sound and vibration methods share TimedValue<OffOnWithValidation>, so the same holds
     * for them.
     */
    Object syncUiSoundMode(TimedValue<OffOnWithValidation> value, Continuation continuation);

    Flow statusFlow();

    Object syncUiVibrationMode(TimedValue<OffOnWithValidation> value, Continuation continuation);
}
