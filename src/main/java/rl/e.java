// Stands for ViewPump's Interceptor.Chain: the rest of the interceptors for one request.
package rl;

public interface e {
    /** Hands request to the next interceptor and returns what it produced. */
    d proceed(b_2 request);
}
