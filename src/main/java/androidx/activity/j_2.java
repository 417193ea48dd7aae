/*
 * Runnable that performs one of many small deferred actions, chosen by kind a, on target b. The
 * actions include running fragment work, refreshing widgets, stepping an auto-scroll, delivering a
 * posted LiveData value and checking Room tables for invalidation. Others run a Worker, run Glide
 * tasks, settle a bottom sheet and show the soft keyboard. The helper a() serves only the Room
 * case and expects to be called inside the write transaction opened there.
 */
package androidx.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.DropDownListView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lokalise.sdk.Lokalise;

import androidx.work.ListenableWorker;
import androidx.core.view.ViewCompat;
import app.compose.text.f1_2;
import androidx.room.InvalidationTracker.ObserverWrapper;
import androidx.room.InvalidationTracker;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

/**
 * Runnable whose action is selected by {@link #a} and applied to {@link #b}.
 */
public final class j_2 implements Runnable {
    public final int a;
    public final Object b;

    public j_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Collects the ids of the tables flagged as invalidated in the modification log.
     */
    public final mn.g a() {
        mn.g tableIds;
        InvalidationTracker tracker = (InvalidationTracker) this.b;
        mn.g ids = new mn.g();
        // Reads each row flagged invalidated = 1 and takes its first column as an integer table
        // id.
        Cursor cursor = tracker.a.p(new r4.a_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            while (cursor.moveToNext()) {
                ids.add(Integer.valueOf(cursor.getInt(0)));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                f1_2.t(cursor, th);
                throw th2;
            }
        }
        f1_2.t(cursor, null);
        tableIds = uk.e.j(ids);
        // The prepared statement h runs only when some table was flagged, so an empty result
        // causes no write. A null h throws IllegalStateException.
        if (!tableIds.isEmpty()) {
            if (((InvalidationTracker) this.b).h == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            androidx.sqlite.db.SupportSQLiteStatement statement = ((InvalidationTracker) this.b).h;
            if (statement != null) {
                statement.executeUpdateDelete();
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
        return tableIds;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Set invalidatedTables;
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                // Only two exceptions, matched by their exact message text, are swallowed; any
                // other message is rethrown.
                try {
                    n_2.r((n_2) target);
                    return;
                } catch (IllegalStateException e10) {
                    if (!TextUtils.equals(e10.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e10;
                    }
                    return;
                } catch (NullPointerException e11) {
                    if (!TextUtils.equals(e11.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e11;
                    }
                    return;
                }
            case 1:
                n.b_2 drawable = (n.b_2) target;
                drawable.a(true);
                drawable.invalidateSelf();
                return;
            case 2:
                DropDownListView widget = (DropDownListView) target;
                widget.l = null;
                widget.drawableStateChanged();
                return;
            case 3:
                ActionMenuView actionMenuView = ((Toolbar) target).a;
                // A missing menu view or presenter makes this a no-op.
                if (actionMenuView == null) {
                    return;
                }
                androidx.appcompat.widget.m_2 menuPresenter = actionMenuView.w;
                if (menuPresenter == null) {
                    return;
                }
                menuPresenter.l();
                return;
            case 4:
                AndroidComposeView androidComposeView = (AndroidComposeView) target;
                // Clears any other pending post of this runnable first, so repeated scheduling
                // leaves at most the current run.
                androidComposeView.removeCallbacks(this);
                MotionEvent motionEvent = androidComposeView.M2;
                if (motionEvent != null) {
                    // Tool type 3 is TOOL_TYPE_MOUSE. A mouse event is resent unless it is
                    // ACTION_UP (1) or ACTION_HOVER_EXIT (10); any other tool's event is resent
                    // unless it is ACTION_UP.
                    int toolType = motionEvent.getToolType(0);
                    boolean isMouse = toolType == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // The resent action is 7 (ACTION_HOVER_MOVE) for a hover move or enter, and 2
                    // (ACTION_MOVE) otherwise. For example, a mouse hover enter (9) is replayed as
                    // 7.
                    if (isMouse ? (actionMasked == 10 || actionMasked == 1) ? false : true : actionMasked != 1) {
                        androidComposeView.G(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, androidComposeView.N2, false);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                androidx.core.widget.g helper = (androidx.core.widget.g) target;
                if (helper.o) {
                    if (helper.m) {
                        helper.m = false;
                        androidx.core.widget.a_2 resetScroller = helper.a;
                        // Restarting puts the start time e and last-step time f at now, clears the
                        // stop time g_2 to -1 and sets h to 0.5.
                        resetScroller.e = AnimationUtils.currentAnimationTimeMillis();
                        resetScroller.g_2 = -1L;
                        resetScroller.f = resetScroller.e;
                        resetScroller.h = 0.5f;
                    }
                    androidx.core.widget.a_2 scroller = helper.a;
                    // Steps continue while no stop time is set, or fewer than i ms have passed
                    // since g_2, and f() holds. Otherwise o is cleared and stepping ends.
                    if (!(scroller.g_2 > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.g_2 + scroller.i) && helper.f()) {
                        if (helper.n) {
                            helper.n = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is ACTION_CANCEL, sent to the view once and recycled right
                            // after.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            helper.c.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (scroller.f != 0) {
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float interpolated = scroller.a(now);
                            long elapsed = now - scroller.f;
                            scroller.f = now;
                            // Speed follows 4v - 4v², which is 0 at v=0 and v=1 and peaks at 1
                            // when v=0.5. For example, 16 ms elapsed at v=0.5 gives 16*(2-1)=16,
                            // which is then scaled by d and truncated to an int.
                            float scaled = elapsed * ((interpolated * 4.0f) + ((-4.0f) * interpolated * interpolated));
                            int delta = (int) (scaled * scroller.d);
                            androidx.core.widget.h_2.b(helper.q, delta);
                            View view = helper.c;
                            WeakHashMap weakHashMap = ViewCompat.a;
                            i3.g0_2.m(view, this);
                            return;
                        }
                        // A zero last-step time f means no start was recorded, so no delta can be
                        // computed.
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    helper.o = false;
                    return;
                }
                return;
            case 6:
                ((p3.d) target).p(0);
                return;
            case 7:
                Object pendingValue;
                // The value is swapped for the LiveData.k marker under the lock, then delivered
                // through j outside it, so a post made during delivery is kept for its own run.
                synchronized (((LiveData) target).a) {
                    pendingValue = ((LiveData) target).f;
                    ((LiveData) target).f = LiveData.k;
                }
                ((LiveData) target).j(pendingValue);
                return;
            case 9:
                // The read lock is held across the check and the query, and the finally block
                // releases it even on early return.
                Lock lock = ((InvalidationTracker) target).a.i.readLock();
                dl.b_2.l(lock, "readWriteLock.readLock()");
                lock.lock();
                try {
                    // compareAndSet lets only one run consume a set f flag; a concurrent run sees
                    // false and returns.
                    if (!((InvalidationTracker) target).b() || !((InvalidationTracker) target).f.compareAndSet(true, false) || ((InvalidationTracker) target).a.l()) {
                        return;
                    }
                    androidx.sqlite.db.SupportSQLiteDatabase database = ((InvalidationTracker) target).a.getOpenHelper().getWritableDatabase();
                    // a() runs in a non-exclusive transaction that is marked successful only if
                    // a() returns without throwing.
                    database.beginTransactionNonExclusive();
                    try {
                        invalidatedTables = a();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } catch (IllegalStateException e12) {
                    // Either exception is logged and treated as an empty set, so no observer is
                    // notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e12);
                    invalidatedTables = kotlin.collections.b0_2.a;
                } catch (SQLiteException e13) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e13);
                    invalidatedTables = kotlin.collections.b0_2.a;
                } finally {
                    lock.unlock();
                }
                // Each observer gets the full set of invalidated ids while the k map is locked.
                if (!invalidatedTables.isEmpty()) {
                    InvalidationTracker tracker = (InvalidationTracker) target;
                    synchronized (tracker.k) {
                        Iterator it = tracker.k.iterator();
                        while (true) {
                            s.e entries = (s.e) it;
                            if (!entries.hasNext()) {
                                break;
                            } else {
                                ((ObserverWrapper) ((Map.Entry) entries.next()).getValue()).notifyByTableInvalidStatus$room_runtime_release(invalidatedTables);
                            }
                        }
                    }
                    return;
                }
                return;
            case 10:
                ViewPager viewPager = (ViewPager) target;
                // State 0 is ViewPager's idle scroll state.
                viewPager.setScrollState(0);
                viewPager.q();
                return;
            case 11:
                try {
                    Worker worker = (Worker) target;
                    // The result of doWork goes to e.h; any throwable from the work goes to e.i
                    // instead.
                    ListenableWorker.Result result = worker.doWork();
                    worker.e.h(result);
                    return;
                } catch (Throwable th2) {
                    ((Worker) target).e.i(th2);
                    return;
                }
            case 12:
                h6.j_2 controller = ((h6.g) target).c;
                controller.o(controller.A);
                return;
            case 13:
                com.bumptech.glide.n_2 manager = (com.bumptech.glide.n_2) target;
                manager.c.f(manager);
                return;
            case 14:
                com.bumptech.glide.load.engine.c cleaner = (com.bumptech.glide.load.engine.c) target;
                // The loop has no exit, so this kind blocks its thread for good, taking entries
                // from d one at a time; an interrupt is recorded again on the thread and waiting
                // resumes.
                while (true) {
                    try {
                        cleaner.b((com.bumptech.glide.load.engine.b_2) cleaner.d.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            // c is cleared first. If the drag helper is absent or g() is false, B(b) runs only
            // when L is 2; otherwise the tracker's a is called again with b.
            case 15:
                ((c8.c) target).c = false;
                p3.d dragHelper = ((BottomSheetBehavior) ((c8.c) this.b).e).M;
                if (dragHelper == null || !dragHelper.g()) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) ((c8.c) this.b).e;
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.B(((c8.c) target).b);
                        return;
                    }
                    return;
                }
                c8.c settleTracker = (c8.c) this.b;
                settleTracker.a(settleTracker.b);
                return;
            case 16:
                // The value 1 is SHOW_IMPLICIT, and "input_method" names the input method service.
                View inputView = (View) target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 1);
                return;
            // Handles kind 8 and any kind above 16.
            default:
                Lokalise.d(((io.realm.x_2) ((androidx.appcompat.widget.j_2) target).c).d.b);
                return;
        }
    }
}
