package valvofen;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import java.util.TimerTask;

/**
 * Timer job that moves a ViewPager to the given position.
 */
public final class PagerSwitchTask extends TimerTask {
    public static final int INITIAL_POSITION = 0;
    public final Activity activity;
    public final ViewPager pager;
    public final int position;

    public PagerSwitchTask(ViewPager viewPager, int i, Activity activity) {
        this.pager = viewPager;
        this.position = i;
        this.activity = activity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        // run() is called on the timer thread. Views may only be touched on the UI thread, and
        // with no activity the tick does nothing.
        if (activity != null) {
            // The page switch runs on the UI thread through a shared runnable bound to this task.
            // position holds the page count: the pager steps to the next page and wraps to the
            // first after the last.
            activity.runOnUiThread(() -> this.pager.setCurrentItem(this.pager.getCurrentItem() < this.position - 1 ? this.pager.getCurrentItem() + 1 : 0));
        }
    }
}
