// Stands for ViewPump's InflateResult: the view an inflate request produced.
package rl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class d {
    /** The created view, or null. */
    public final View a;
    /** The created view's class name, or the requested name when none was created. */
    public final String name;
    public final Context context;
    public final AttributeSet attrs;

    public d(View view, String name, Context context, AttributeSet attrs) {
        this.a = view;
        this.name = name;
        this.context = context;
        this.attrs = attrs;
    }
}
