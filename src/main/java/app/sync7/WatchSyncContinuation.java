/*
 * Suspension frame for SetFontUseCase.updateFonts: invokeSuspend puts the resumed value in input,
 * sets the sign bit of label and calls updateFonts on owner with this frame.
 */
package app.sync7;

import app.watch.FontConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchSyncContinuation extends ContinuationImpl {

    public FontConfig session;
    public Object input;
    public Object result;
    public int label;
    public final SetFontUseCase owner;

    public WatchSyncContinuation(SetFontUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        input = obj;
        label |= 0x80000000;
        return owner.updateFonts(null, null, this);
    }
}
