package valvofen;

import android.view.View;
import android.view.ViewGroup;

import dl.b_2;

import java.util.ArrayList;

/**
 * Pager adapter over a list of views it holds.
 */
public final class ViewPagerAdapter extends a5.a_2 {
    public final ArrayList views = new ArrayList();

    @Override
    public final void a(ViewGroup viewGroup, Object obj) {
        b_2.m(viewGroup, "container");
        b_2.m(obj, "object");
        // Destroying a page only detaches its view; the views list still holds it.
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int b() {
        // The page count is the number of held views.
        return this.views.size();
    }
}
