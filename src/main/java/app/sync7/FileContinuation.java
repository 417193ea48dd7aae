/*
 * Resume state for AlleTroUseCase.stopTransfer, saving a File and a DeviceSession between
 * suspensions. invokeSuspend records the result, sets the sign bit of label and calls stopTransfer
 * with a null argument and this.
 */
package app.sync7;

import app.device.DeviceSession;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public File file;
    public DeviceSession scope;
    public final AlleTroUseCase outer;

    public FileContinuation(AlleTroUseCase outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.stopTransfer(null, this);
    }
}
