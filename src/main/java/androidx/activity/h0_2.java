/*
 * Lifecycle owner that also supplies an OnBackPressedDispatcher through a().
 */
package androidx.activity;

public interface h0_2 extends androidx.lifecycle.LifecycleOwner {
    OnBackPressedDispatcher a();
}
