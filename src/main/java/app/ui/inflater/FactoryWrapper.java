package app.ui.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Wraps a [LayoutInflater.Factory2] or [LayoutInflater.Factory] and creates views through it.
 */
public class FactoryWrapper implements rl.a_2 {

    /// 0 when wrapping a [LayoutInflater.Factory2], 1 when wrapping a [LayoutInflater.Factory]
    public final int mode;

    /// The source [LayoutInflater.Factory] that creates the views.
    public final LayoutInflater.Factory factory;

    /**
     * @param factory The [LayoutInflater.Factory2] that this is wrapping.
     */
    public FactoryWrapper(LayoutInflater.Factory2 factory) {
        // Mode 0 is set only by this constructor, so factory is then always a Factory2.
        this.mode = 0;
        dl.b_2.o(factory, "factory2");
        this.factory = factory;
    }

    /**
     * @param factory The [LayoutInflater.Factory] that this is wrapping.
     */
    public FactoryWrapper(LayoutInflater.Factory factory) {
        this.mode = 1;
        dl.b_2.o(factory, "factory");
        this.factory = factory;
    }

    @Override
    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        int mode = this.mode;
        LayoutInflater.Factory factory = this.factory;
        // Each mode calls the overload that matches the wrapped type, and both reject a null name
        // or context.
        switch (mode) {
            case 0:
                dl.b_2.o(name, "name");
                dl.b_2.o(context, "context");
                // The cast holds because only the Factory2 constructor sets mode 0.
                return ((LayoutInflater.Factory2) factory).onCreateView(view, name, context, attrs);
            default:
                dl.b_2.o(name, "name");
                dl.b_2.o(context, "context");
                // Factory has no parent parameter, so the given view is not passed on.
                return factory.onCreateView(name, context, attrs);
        }
    }
}
