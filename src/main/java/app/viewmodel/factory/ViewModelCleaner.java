package app.viewmodel.factory;

import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

public final class ViewModelCleaner implements dagger.hilt.android.ViewModelLifecycle {

    public final HashSet<Object> closeables = new HashSet<>();

    /** Registers [listener] to be told when the view model is cleared (main thread only). */
    @Override
    public final void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        ThreadUtil.ensureMainThread();
        closeables.add(listener);
    }

    @Override
    public final void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        ThreadUtil.ensureMainThread();
        closeables.remove(listener);
    }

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
