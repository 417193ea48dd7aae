/*
 * Value holder for two ints, a and b, both fixed at construction.
 */
package androidx.activity;

public final class j0_2 {
    public static final int c = 0;
    public final int a;
    public final int b;

    static {
        new com.google.common.reflect.c(1, 0);
    }

    public j0_2(int a, int b, kotlin.jvm.functions.Function1 function) {
        this.a = a;
        this.b = b;
    }
}
