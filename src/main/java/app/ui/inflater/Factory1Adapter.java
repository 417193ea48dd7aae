package app.ui.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Wraps a [LayoutInflater.Factory] so that its views are created through the interceptors.
 */
public final class Factory1Adapter implements LayoutInflater.Factory {

    /// The wrapper around the [LayoutInflater.Factory] that will
    /// be used to create the view.
    public final FactoryWrapper factoryWrapper;

    /**
     * Builds a mode-1 FactoryWrapper, so views come from the factory's three-argument call.
     */
    public Factory1Adapter(LayoutInflater.Factory factory) {
        dl.b_2.o(factory, "factory");
        this.factoryWrapper = new FactoryWrapper(factory);
    }

    @Override
    public final View onCreateView(String viewName, Context context, AttributeSet style) {
        dl.b_2.o(viewName, "name");
        dl.b_2.o(context, "context");
        // Fails with NullPointerException when rl.i_2.f is null, before any request is built.
        rl.i_2.f.getClass();
        // Run the request through the interceptors and return the created view
        rl.d viewResult = rl.h_2.a().a(new rl.b_2(viewName, context, style, this.factoryWrapper));
        return viewResult.a;
    }
}
