package app.fonts;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import app.data.MultiHolder;
import app.util.ObjectWrapper;

/**
 * Hands a loaded typeface to the font request callback that wrapper holds, on the thread it is
 * posted to.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final MultiHolder holder;
    public final ObjectWrapper wrapper;
    public final Object value;

    public ResultRunnable(int kind, MultiHolder holder, ObjectWrapper wrapper, Object value) {
        this.kind = kind;
        this.holder = holder;
        this.wrapper = wrapper;
        this.value = value;
    }

    @Override
    public final void run() {
        Object callback = wrapper.wrapped;
        if (callback instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRetrieved((Typeface) value);
        }
    }
}
