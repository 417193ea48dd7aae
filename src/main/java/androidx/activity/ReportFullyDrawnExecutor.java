/*
 * Runs a submitted task on the activity's next frame. When c is true, execute invalidates the
 * decor view and onDraw runs the pending task. Otherwise the task is posted to the next animation
 * frame. After running a task, onDraw posts run() to remove the draw listener if the
 * FullyDrawnReporter already reports fully drawn. It also does so once the deadline passes with no
 * task pending.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.util.concurrent.Executor;

public final class ReportFullyDrawnExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity d;
    public Runnable b;
    public boolean c;
    // Uptime after which the draw listener removes itself even without a pending task.
    public final long a;

    public ReportFullyDrawnExecutor(androidx.fragment.app.FragmentActivity activity) {
        this.d = activity;
        // The deadline is 10000 ms, ten seconds of uptime after construction.
        this.a = SystemClock.uptimeMillis() + 10000;
        this.c = false;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        // A later call overwrites a pending command that has not run yet, so only the latest one
        // runs.
        this.b = command;
        View decorView = this.d.getWindow().getDecorView();
        if (this.c) {
            // View.invalidate may only be called on the UI thread, so other threads use
            // postInvalidate to get the same redraw.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // The task reads b when the frame arrives, so a command replaced in the meantime runs
        // instead, and b is cleared after running.
        Runnable postTask = () -> {
            Runnable pending = this.b;
            if (pending != null) {
                pending.run();
                this.b = null;
            }
        };
        decorView.postOnAnimation(postTask);
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        boolean reported;
        Runnable runnable = this.b;
        if (runnable != null) {
            runnable.run();
            this.b = null;
            FullyDrawnReporter reporter = this.d.getFullyDrawnReporter();
            synchronized (reporter) {
                reported = reporter.isFullyDrawnReported();
            }
            // Removing an OnDrawListener from inside onDraw throws, so the removal is posted to
            // run after this draw pass.
            if (reported) {
                this.c = false;
                Window window = this.d.getWindow();
                window.getDecorView().post(this);
                return;
            }
            return;
        }
        // With no task waiting, the listener stays only until the deadline and is then removed
        // through the same posted run().
        if (SystemClock.uptimeMillis() > this.a) {
            this.c = false;
            Window window2 = this.d.getWindow();
            window2.getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        View decorView = this.d.getWindow().getDecorView();
        decorView.getViewTreeObserver().removeOnDrawListener(this);
    }
}
