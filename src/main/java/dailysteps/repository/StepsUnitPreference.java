package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean;

import kotlin.coroutines.Continuation;

import mo.i_2;

public interface StepsUnitPreference {
    /**
     * Suspending setter; unitPreferenceFlow is read without suspending.
     */
    Object setOffOnOption(OffOnBoolean offOnBoolean, Continuation continuation);

    i_2 unitPreferenceFlow();
}
