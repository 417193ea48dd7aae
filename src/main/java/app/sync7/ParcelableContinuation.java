/*
 * Keeps the state of SetFontUseCase.getFontToUploadIfNeeded across suspensions: the last result, a
 * Parcelable, and four untyped values.
 */
package app.sync7;

import android.os.Parcelable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for SetFontUseCase.getFontToUploadIfNeeded. */
public final class ParcelableContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public Object first;
    public Object second;
    public Parcelable parcel;
    public Object third;
    public Object fourth;
    public int stateBits;

    public final SetFontUseCase host;

    public ParcelableContinuation(SetFontUseCase host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resumption flag goes into stateBits rather than state, so the sign bit is read from
        // stateBits. This method leaves state unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return host.getFontToUploadIfNeeded(null, this);
    }
}
