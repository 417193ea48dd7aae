/*
 * Resume state for SetFontUseCase.launchUploadFont, keeping the owner, a DeviceSession, the
 * FontFileSource input and a File across suspensions. invokeSuspend stores the result, sets
 * label's sign bit and calls launchUploadFont again with two nulls and this.
 */
package app.sync7;

import app.device.DeviceSession;
import app.watch.FontFileSource;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SetFontUseCase owner;
    public DeviceSession scope;
    public FontFileSource input;
    public File file;
    public final SetFontUseCase outer;

    public FileWriteContinuation(SetFontUseCase outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.launchUploadFont(null, null, this);
    }
}
