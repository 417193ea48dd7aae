/*
 * A lifecycle observer whose destroy handler unregisters it from the owner's lifecycle, so it gets
 * no further events after ON_DESTROY.
 */
package dev.icerock.moko.mvvm.dispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class EventsDispatcher$bind$observer$1 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void connectListener() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void disconnectListener() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyed(LifecycleOwner source) {
        dl.b_2.m(source, "source");
        // Removing itself from the lifecycle of the owner that delivered the event stops any later
        // callbacks from that owner.
        source.getLifecycle().removeObserver(this);
    }
}
