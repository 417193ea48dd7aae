// Stands for ViewPump: runs each inflate request through its interceptors, the last of which
// creates the view with the request's fallback creator.
package rl;

import app.ui.inflater.CreateViewInterceptor;
import app.ui.inflater.InterceptorChain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class h_2 {
    private static final h_2 INSTANCE = new h_2(Collections.emptyList());

    /** The interceptors in order, CreateViewInterceptor last. */
    public final List<f_2> interceptors;

    public h_2(List<f_2> interceptors) {
        List<f_2> all = new ArrayList<>(interceptors);
        all.add(new CreateViewInterceptor());
        this.interceptors = Collections.unmodifiableList(all);
    }

    /** The shared instance. */
    public static h_2 a() {
        return INSTANCE;
    }

    /** Runs request through the interceptors, starting with the first. */
    public d a(b_2 request) {
        return new InterceptorChain(this.interceptors, 0, request).proceed(request);
    }
}
