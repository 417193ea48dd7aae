package app.sheet;

import android.view.View;

import ui.viewtree.j2_2;
import ui.viewtree.n1_2;
import ui.viewtree.v1_2;

import java.util.List;

/**
 * Keeps a view visually still while an inset animation moves it. The view is translated back by
 * the distance it moved, and the offset is then eased out.
 */
public final class ViewTranslationInsetsCallback extends n1_2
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
    public final j2_2 d(final j2_2 insets, final List list) {
        // Only the first animation carrying type bit 0x8 drives the translation; other animations
        // are ignored.
        for (final v1_2 animation : (List<v1_2>)list) {
            // only follow the IME animation
            if ((animation.a.c() & 0x8) != 0x0) {
                this.view.setTranslationY(y7.a_2.b(animation.a.b(), this.translationOffset, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final void b(final v1_2 animation) {
        // Once the animation ends, no translation is left on the view.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void c(final v1_2 animation) {
        // Records the on-screen top before the layout moves the view.
        final View view = this.view;
        final int[] locationOnScreen = this.locationOnScreen;
        view.getLocationOnScreen(locationOnScreen);
        this.lastTop = locationOnScreen[1];
    }

    @Override
    public final m5.c e(final v1_2 animation, final m5.c bounds) {
        final View view = this.view;
        final int[] locationOnScreen = this.locationOnScreen;
        view.getLocationOnScreen(locationOnScreen);
        // The offset is the old top minus the new top. For example, 1500 − 900 = 600 puts the view
        // back where it was.
        this.translationOffset = this.lastTop - locationOnScreen[1];
        this.view.setTranslationY((float)this.translationOffset);
        return bounds;
    }
}
