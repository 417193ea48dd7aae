package app.ui.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ends the chain: it calls the request's factory directly and never calls proceed.
 */
public final class CreateViewInterceptor implements rl.f_2 {

    @Override
    public final rl.d intercept(rl.e chain) {
        /// Unpack the request fields
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        rl.b_2 request = interceptorChain.request;
        rl.a_2 factory = request.e;
        View parent = request.d;
        String name = request.a;
        // Both branches yield request.b, so the context never depends on request.c.
        Context context = request.c == null ? request.b : request.b;
        AttributeSet attrs = request.c;
        /// Now we can invoke the factory to get the view
        View view = factory.onCreateView(parent, name, context, attrs);
        /// Use the created view's class name, or the requested name when no view was created
        String resultName = view != null ? view.getClass().getName() : name;
        return new rl.d(view, resultName, context, attrs);
    }
}
