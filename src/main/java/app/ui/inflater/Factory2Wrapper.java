package app.ui.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Factory2 whose three-argument call forwards to the four-argument one with a null parent.
 */
public class Factory2Wrapper implements LayoutInflater.Factory2 {

    /// An internal wrapper around the [LayoutInflater.Factory2] that will be used to
    /// create the views.
    public final FactoryWrapper factory;

    /**
     * Wraps a [LayoutInflater.Factory2] so that its views are created through the interceptors.
     *
     * @param factory2 The [LayoutInflater.Factory2] that this is wrapping.
     */
    public Factory2Wrapper(LayoutInflater.Factory2 factory2) {
        dl.b_2.o(factory2, "factory2");
        this.factory = new FactoryWrapper(factory2);
    }

    @Override
    public final View onCreateView(String viewName, Context context, AttributeSet style) {
        dl.b_2.o(viewName, "name");
        dl.b_2.o(context, "context");
        // Subclasses that override the four-argument method also change this path.
        return onCreateView(null, viewName, context, style);
    }

    @Override
    public View onCreateView(View parent, String viewName, Context context, AttributeSet style) {
        dl.b_2.o(viewName, "name");
        dl.b_2.o(context, "context");
        // Fails with NullPointerException when rl.i_2.f is null, before any request is built.
        rl.i_2.f.getClass();
        // Run the request through the interceptors and return the created view
        rl.d viewResult;
        viewResult = rl.h_2.a().a(new rl.b_2(viewName, context, style, parent, this.factory));
        return viewResult.a;
    }
}
