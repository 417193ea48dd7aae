package app.viewmodel.factory;

import android.os.Looper;

import activitydetail.FragmentHelpers;
import app.zip.CoroutineLauncher;

import java.util.HashSet;
import java.util.Iterator;

public final class ViewModelCleaner {

    public final HashSet<Object> closeables = new HashSet<>();

    /**
     * Must run on the main thread. The main thread is looked up once and cached in
     * CoroutineLauncher.mainThread.
     */
    public final void closeAll() {
        if (CoroutineLauncher.mainThread == null) {
            CoroutineLauncher.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != CoroutineLauncher.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator<Object> iterator = closeables.iterator();
        // With an empty set this returns without doing anything.
        if (iterator.hasNext()) {
            FragmentHelpers.requireNull(iterator.next());
            // no registered entry is expected to get past this point
            throw null;
        }
    }
}
