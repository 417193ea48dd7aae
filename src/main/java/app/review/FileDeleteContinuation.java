/*
 * Continuation frame for WatchUtils.saveBitmap. It keeps a File, the result and the label, and on
 * resume it calls saveBitmap again with null arguments and itself.
 */
package app.review;

import java.io.File;
import java.io.IOException;

import app.watch.support.WatchUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileDeleteContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) throws IOException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WatchUtils.saveBitmap(null, null, this);
    }

    /**
     * The frame is built with no parent continuation.
     */
    protected FileDeleteContinuation() {
        super(null);
    }
}
