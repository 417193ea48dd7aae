package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The listener shared by the animators of a state-list animator (owner). It records the animator
 * that ran last, and clears it once that animator has ended.
 */
public final class d extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;
    public Animator running;

    public d(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        running = animation;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (running == animation) {
            running = null;
        }
    }
}
