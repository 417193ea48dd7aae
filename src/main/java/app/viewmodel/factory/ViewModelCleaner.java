package app.viewmodel.factory;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

public final class ViewModelCleaner {

    public final HashSet<Object> closeables = new HashSet<>();

    /**
     * Must run on the main thread (ThreadUtil throws otherwise). Tells each registered listener
     * that the view model is cleared.
     */
    public final void closeAll() {
        ThreadUtil.ensureMainThread();
        Iterator<Object> iterator = closeables.iterator();
        // With an empty set this returns without doing anything.
        while (iterator.hasNext()) {
            ((RetainedLifecycle.OnClearedListener) iterator.next()).onCleared();
        }
    }
}
