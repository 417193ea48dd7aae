package app.ui.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.Set;

/**
 * Creates views through a [ViewInflater]; the mode selects how.
 */
public final class FactoryViewCreator implements rl.a_2 {

    /// 0: try the inflater's class prefixes, otherwise: create the view with the parent through the inflater
    public final int mode;

    /// The [ViewInflater] that will be used to create the [View].
    public final ViewInflater inflater;

    /**
     * Both branches check for null and store the inflater; any mode other than 0 behaves the same
     * way.
     */
    public FactoryViewCreator(ViewInflater inflater, int mode) {
        this.mode = mode;
        if (mode != 1) {
            dl.b_2.o(inflater, "inflater");
            this.inflater = inflater;
            return;
        }
        dl.b_2.o(inflater, "inflater");
        this.inflater = inflater;
    }

    @Override
    public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        int mode = this.mode;
        ViewInflater receiver = this.inflater;
        // Mode 0 searches class prefixes; every other value passes the parent through.
        switch (mode) {
            case 0:
                {
                    dl.b_2.o(name, "name");
                    dl.b_2.o(context, "context");
                    View view = null;
                    // Try each class prefix until one yields a view
                    for (String prefix : (Set<String>) ViewInflater.classPrefixes) {
                        try {
                            view = receiver.createView(name, prefix, attrs);
                            if (view == null) {
                                continue;
                            }
                        } catch (ClassNotFoundException e) {
                            continue;
                        }
                        break;
                    }
                    // If no prefix produced a view, the fallback gets the bare name.
                    return view == null ? ViewInflater.createViewFallback(receiver, name, attrs) : view;
                }
            default:
                dl.b_2.o(name, "name");
                dl.b_2.o(context, "context");
                // The class prefixes are not used here; the parent view is passed on.
                return ViewInflater.createViewFromParent(receiver, parent, name, attrs);
        }
    }
}
