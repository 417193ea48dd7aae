/*
 * Resume state for ScreenComposables.processBitmap, with a bitmap slot beside result and label;
 * invokeSuspend stores the value and calls processBitmap with itself.
 */
package activitylist.ui;

import android.graphics.Bitmap;

import app.ui.screens.ScreenComposables;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation extends ContinuationImpl {

    public Bitmap bitmap;
    public Object result;
    public int label;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with MIN_VALUE sets the sign bit without touching the other bits of label.
        this.label |= Integer.MIN_VALUE;
        return ScreenComposables.processBitmap(null, null, null, this);
    }

    protected BitmapContinuation() {
        super(null);
    }
}
