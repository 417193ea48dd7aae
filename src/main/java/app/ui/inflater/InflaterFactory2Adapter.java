package app.ui.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A [Factory2Wrapper] whose views are created through an [InflaterFactoryWrapper] built from
 * the wrapped [LayoutInflater.Factory2] and a [ViewInflater].
 */
public final class InflaterFactory2Adapter extends Factory2Wrapper {

    /**
     * Wrapper around the factory and the inflater used to create the views
     */
    public final InflaterFactoryWrapper inflaterFactory;

    /**
     * The base class keeps its own FactoryWrapper, but the four-argument call below uses
     * inflaterFactory instead.
     */
    public InflaterFactory2Adapter(LayoutInflater.Factory2 inflaterFactory, ViewInflater chain) {
        super(inflaterFactory);
        dl.b_2.o(chain, "inflater");
        this.inflaterFactory = new InflaterFactoryWrapper(inflaterFactory, chain);
    }

    @Override
    public final View onCreateView(View parent, String viewName, Context context, AttributeSet style) {
        dl.b_2.o(viewName, "name");
        dl.b_2.o(context, "context");
        // Fails with NullPointerException when rl.i_2.f is null, before any request is built.
        rl.i_2.f.getClass();
        // Run the request through the interceptors and return the created view
        rl.d viewResult = rl.h_2.a().a(new rl.b_2(viewName, context, style, parent, inflaterFactory));
        // Only the view is returned; the name, context and attributes in the result are dropped.
        return viewResult.a;
    }
}
