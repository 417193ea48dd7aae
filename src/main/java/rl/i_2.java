// Stands for ViewPump's companion holder: f is the shared ViewPump, checked before each request.
package rl;

public final class i_2 {
    public static final h_2 f = h_2.a();

    private i_2() {
    }
}
