package app.sync7;

import com.fenbetia.chronosnba.domain.usecase.FirmwareUpdateUseCase;
import java.io.FileNotFoundException;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ln.ResultWrapper;
import on.Continuation2;
import qn.ContinuationImpl;

public final class ReadFileContinuation extends ContinuationImpl {

    public FirmwareUpdateUseCase useCase;
    public String fileName;
    public Object result;
    public int label;
    public final FirmwareUpdateUseCase owner;

    public ReadFileContinuation(FirmwareUpdateUseCase owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FileNotFoundException {
        result = obj;
        label |= 0x80000000;
        // downloadFirmware can throw FileNotFoundException, so the resume path declares it. A
        // finished value comes back in ResultWrapper.
        Serializable result = owner.downloadFirmware(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new ResultWrapper(result);
    }
}
