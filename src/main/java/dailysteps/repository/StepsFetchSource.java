/*
 * Contract for time-zone data, with a Flow and suspend calls to add, set and get the selected time
 * zones.
 */
package dailysteps.repository;

import java.util.List;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.timezone.model.TimezonePositionDataWatch;

import app.zip.TimedValue;

public interface StepsFetchSource {
    /**
     * The list is typed List<?>, so its element type is not checked when it is added.
     */
    Object addTimeZones(TimedValue<List<?>> value, Continuation continuation);

    Object setSelectedTimeZones(TimezonePositionDataWatch timezonePositionDataWatch, Continuation continuation);

    Flow fetchFlow();

    Object getSelectedTimeZones(Continuation continuation);
}
