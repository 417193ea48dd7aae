/*
 * Resume state for PersonalDataRepository.importSettings. On resume it keeps the value in result,
 * marks label with its sign bit, and re-enters importSettings with null and itself; L$0 holds a
 * PersonalDataRepository and L$1 a DeviceSession.
 */
package app.sync;

import app.device.DeviceSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadDataContinuation extends ContinuationImpl {
    public PersonalDataRepository L$0;
    public DeviceSession L$1;
    public Object result;
    public int label;
    public final PersonalDataRepository this$0;

    public ReadDataContinuation(PersonalDataRepository personalDataRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = personalDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.importSettings(null, this);
    }
}
