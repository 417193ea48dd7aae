// Stands for ViewPump's FallbackViewCreator: what finally creates a view for an inflate request.
package rl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface a_2 {
    /** Creates the view named name, or returns null when this creator cannot. */
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
