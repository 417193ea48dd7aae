package app.ui.inflater;

import java.util.List;

/**
 * Immutable position in a shared interceptor list; each proceed builds a new chain one step
 * further along.
 */
public final class InterceptorChain implements rl.e {

    /// The list of interceptors
    public final List interceptors;

    /// The index of the interceptor to execute next
    public final int index;

    /// The request for this chain
    public final rl.b_2 request;

    public InterceptorChain(List interceptors, int index, rl.b_2 request) {
        dl.b_2.o(interceptors, "interceptors");
        dl.b_2.o(request, "request");
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    /**
     * The given request, not this chain's own request, is passed to the next step.
     */
    public final rl.d proceed(rl.b_2 request) {
        dl.b_2.o(request, "request");
        /// Get the next interceptor in the chain
        List list = this.interceptors;
        int size = list.size();
        int index = this.index;
        // Going past the last interceptor is an error, so an empty list fails on the first call.
        if (index >= size) {
            throw new AssertionError("no interceptors added to the chain");
        }
        /// Create the next chain
        InterceptorChain next = new InterceptorChain(list, index + 1, request);
        /// Get the next interceptor
        rl.f_2 interceptor = (rl.f_2) list.get(index);
        /// Return the result
        return interceptor.intercept(next);
    }
}
