package androidx.activity;

import androidx.core.provider.FontsContractCompat;

import app.data.MultiHolder;
import app.util.ObjectWrapper;

/**
 * Tells the font request callback that wrapper holds that the request failed with status, on the
 * thread it is posted to.
 */
public final class FontRequestFailedRunnable implements Runnable {
    public final MultiHolder holder;
    public final ObjectWrapper wrapper;
    public final int status;
    public final int kind;

    public FontRequestFailedRunnable(MultiHolder holder, ObjectWrapper wrapper, int status, int kind) {
        this.holder = holder;
        this.wrapper = wrapper;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object callback = wrapper.wrapped;
        if (callback instanceof FontsContractCompat.FontRequestCallback) {
            ((FontsContractCompat.FontRequestCallback) callback).onTypefaceRequestFailed(status);
        }
    }
}
