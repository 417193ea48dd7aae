/*
 * Suspension frame for SetFontUseCase.updateFontSelection. It holds the use case and a
 * FontFileSource across a suspension, alongside the resume result and the label.
 */
package app.sync7;

import app.watch.FontFileSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public SetFontUseCase savedUseCase;
    public FontFileSource savedSource;
    public Object result;
    public int label;
    public final SetFontUseCase owner;

    public FetchContinuation(SetFontUseCase setFontUseCase, Continuation continuation) {
        super(continuation);
        this.owner = setFontUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption so the suspend method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters updateFontSelection with a null argument and this frame, so state
        // needed after resumption must sit in the saved fields.
        return this.owner.updateFontSelection(null, this);
    }
}
