// Stands for ViewPump's Interceptor: one step of view creation.
package rl;

public interface f_2 {
    /** Produces the result for chain's request, usually by calling chain.proceed. */
    d intercept(e chain);
}
