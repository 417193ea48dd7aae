/*
 * Contract for user personal data, with a Flow, a suspend read and four suspend writes that each
 * take a TimedValue.
 */
package dailysteps.repository;

import com.fenbetia.chronosnba.domain.model.enumeration.Gender;
import java.time.LocalDate;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface SyncDataSource {
    /**
     * writeHeight and writeWeight both take TimedValue<Float>, so swapping them compiles.
     */
    Object writeHeight(TimedValue<Float> value, Continuation continuation);

    Flow dataFlow();

    Object writeWeight(TimedValue<Float> value, Continuation continuation);

    Object fetchUserPersonalData(Continuation continuation);

    /**
     * This method uses java.time.LocalDate, while the sibling contracts use the Joda LocalDate
     * type.
     */
    Object writeDateOfBirth(TimedValue<LocalDate> value, Continuation continuation);

    Object writeGender(TimedValue<Gender> value, Continuation continuation);
}
