/*
 * Supplies a ViewPager with pages taken from the views list. A view is attached when its page is
 * created and detached when the page is destroyed.
 */
package valvofen;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import dl.b_2;

import java.util.ArrayList;

public final class ViewPagerAdapter extends PagerAdapter {
    /**
     * getCount follows this list's size. After the list changes, the pager needs
     * notifyDataSetChanged to see the new count.
     */
    public final ArrayList views = new ArrayList();

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        b_2.m(viewGroup, "container");
        b_2.m(obj, "object");
        // Detaching keeps the view in views, so the same view can be attached again when its page
        // returns.
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The page is the held view at that position, attached to the pager while it is shown.
        View view = (View) this.views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Comparing by identity works because instantiateItem returns the view itself as the page
        // key.
        return view == obj;
    }
}
