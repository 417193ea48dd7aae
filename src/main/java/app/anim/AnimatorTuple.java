package app.anim;

import android.animation.ValueAnimator;

/** A state set and the animator that runs when a view enters it. */
public final class AnimatorTuple {
    public final int[] specs;
    public final ValueAnimator animator;

    public AnimatorTuple(int[] specs, ValueAnimator animator) {
        this.specs = specs;
        this.animator = animator;
    }
}
