/*
 * Carries the suspended state of FirmwareUpdateRepository.checkForUpdate, with fields for the
 * token, device id and firmware edition across a suspension; on resume it re-enters checkForUpdate
 * with itself.
 */
package app.auth2;

import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckForUpdateContinuation extends ContinuationImpl {

    public FirmwareUpdateRepository repository;
    public String token;
    public String deviceId;
    public FirmwareEdition edition;
    /**
     * The repository that invokeSuspend re-enters; it is separate from the mutable repository
     * field above.
     */
    public final FirmwareUpdateRepository repositoryRef;
    public Object result;

    public int state;

    public CheckForUpdateContinuation(FirmwareUpdateRepository firmwareUpdateRepository, Continuation continuation) {
        super(continuation);
        this.repositoryRef = firmwareUpdateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the other bits stay, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.repositoryRef.checkForUpdate(null, null, null, this);
    }
}
