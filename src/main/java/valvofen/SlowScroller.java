/*
 * Scroller that makes every scroll last the fixed duration of 2500 ms, whatever duration the
 * caller asks for.
 */
package valvofen;

import android.content.Context;
import android.widget.Scroller;

public final class SlowScroller extends Scroller {
    public final int duration;

    public SlowScroller(Context context) {
        super(context);
        duration = 2500;
    }

    @Override // android.widget.Scroller
    public final void startScroll(int i, int i2, int i3, int i4, int i5) {
        super.startScroll(i, i2, i3, i4, this.duration);
    }

    @Override // android.widget.Scroller
    public final void startScroll(int i, int i2, int i3, int i4) {
        // The four-argument form, which would otherwise use Scroller's default duration, also gets
        // the fixed 2500 ms.
        super.startScroll(i, i2, i3, i4, this.duration);
    }
}
