/*
 * Keeps a view in place on screen when an inset animation moves its layout, then moves it along
 * with the animation. c records the view's screen top, e measures it again and offsets the view by
 * the difference, d sets the translation from the IME animation's interpolated fraction, this
 * offset and 0, and b clears the translation.
 */
package app.sheet;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsAnimationCompat.Callback;
import androidx.core.view.WindowInsetsAnimationCompat;

import java.util.List;

public final class ViewTranslationInsetsCallback extends Callback
{
    public int lastTop;
    public final int[] locationOnScreen;
    public final View view;
    public int translationOffset;

    public ViewTranslationInsetsCallback(final View view) {
        super(0);
        this.locationOnScreen = new int[2];
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat d(final WindowInsetsCompat insets, final List list) {
        for (final WindowInsetsAnimationCompat animation : (List<WindowInsetsAnimationCompat>)list) {
            // only follow the IME animation
            if ((animation.getTypeMask() & 0x8) != 0x0) {
                // Only the first matching animation is used, and the insets are returned
                // unchanged.
                this.view.setTranslationY(y7.a_2.b(animation.getInterpolatedFraction(), this.translationOffset, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final void b(final WindowInsetsAnimationCompat animation) {
        // Clearing the translation at the end leaves the view at its laid-out position.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void c(final WindowInsetsAnimationCompat animation) {
        final View view = this.view;
        final int[] locationOnScreen = this.locationOnScreen;
        view.getLocationOnScreen(locationOnScreen);
        this.lastTop = locationOnScreen[1];
    }

    @Override
    public final m5.c e(final WindowInsetsAnimationCompat animation, final m5.c bounds) {
        final View view = this.view;
        final int[] locationOnScreen = this.locationOnScreen;
        view.getLocationOnScreen(locationOnScreen);
        // E.g. a top of 1500 before layout and 900 after it gives an offset of 600, so the view is
        // still drawn at 1500 when the animation starts.
        this.translationOffset = this.lastTop - locationOnScreen[1];
        this.view.setTranslationY((float)this.translationOffset);
        return bounds;
    }
}
