/*
 * Contract with one Flow and two suspend reads: one returns everything, the other is keyed by a
 * TimedValue of MagneticDeclinationData.
 */
package dailysteps.repository;

import app.settings.MagneticDeclinationData;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.zip.TimedValue;

public interface DalbeTroSource {
    Object fetchAllLogs(Continuation continuation);

    Object fetchLog(TimedValue<MagneticDeclinationData> value, Continuation continuation);

    Flow logFlow();
}
