/*
 * Suspension frame for FirmwareUpdateUseCase.downloadFirmware: invokeSuspend keeps the resumed
 * value in result, sets label's sign bit and calls downloadFirmware again on owner with this
 * frame.
 */
package app.sync7;

import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;
import java.io.FileNotFoundException;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFileContinuation extends ContinuationImpl {

    public FirmwareUpdateUseCase useCase;
    public String fileName;
    public Object result;
    public int label;
    public final FirmwareUpdateUseCase owner;

    public ReadFileContinuation(FirmwareUpdateUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        Object result = owner.downloadFirmware(null, null, this);
        // The suspended marker is returned as is; otherwise the result passes through ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
