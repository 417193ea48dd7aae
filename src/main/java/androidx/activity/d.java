package androidx.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A posted task whose work depends on kind. Kind 7 shows the soft keyboard for the target view.
 */
public final class d implements Runnable {
    public final Object target;
    public final int kind;

    public d(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            }
            default:
                throw new IllegalStateException("No task for kind " + this.kind);
        }
    }
}
