// Stands for ViewPump's InflateRequest: one view to create.
package rl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class b_2 {
    /** The view's name as written in the layout. */
    public final String a;
    public final Context b;
    /** May be null. */
    public final AttributeSet c;
    /** The parent view; null when the factory has none. */
    public final View d;
    /** Creates the view when no interceptor does. */
    public final a_2 e;

    public b_2(String name, Context context, AttributeSet attrs, View parent, a_2 fallbackViewCreator) {
        this.a = name;
        this.b = context;
        this.c = attrs;
        this.d = parent;
        this.e = fallbackViewCreator;
    }

    /** A request without a parent view. */
    public b_2(String name, Context context, AttributeSet attrs, a_2 fallbackViewCreator) {
        this(name, context, attrs, null, fallbackViewCreator);
    }
}
