/*
 * Contract with two argument-free suspend calls, to connect and to disconnect.
 */
package dailysteps.repository;

import kotlin.coroutines.Continuation;

public interface StepsDeviceSource {
    Object connectDevice(Continuation continuation);

    Object disconnectDevice(Continuation continuation);
}
