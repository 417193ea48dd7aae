/*
 * Saves the state of PersonalDataRepository.saveNewSettings across a suspension: the repository, a
 * DeviceSession and a UserPersonalData. When resumed, it calls saveNewSettings again with itself.
 */
package app.sync;

import app.alarm2.UserPersonalData;
import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation4 extends ContinuationImpl {
    public PersonalDataRepository repository;
    public DeviceSession device;
    public UserPersonalData personalData;
    public Object result;
    public int label;
    public final PersonalDataRepository owner;

    public RefreshContinuation4(PersonalDataRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        // Both arguments are null, so the session and personal data are not passed again here;
        // they are kept in the saved fields.
        return owner.saveNewSettings(null, null, this);
    }
}
