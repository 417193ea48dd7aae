package viewmodel;

import ag.sportradar.mobile.widgets.us.domain.models.BaseModel;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.l_2;

import java.util.LinkedHashMap;

import functions.Function1;

public final class ModelObserverRegistry {
    public final LinkedHashMap observers;
    public final i0_2 liveData;

    public ModelObserverRegistry(BaseModel defaultValue) {
        l0_2 mutableLiveData = new l0_2();
        // The starting value is set before any observer can be added.
        mutableLiveData.j(defaultValue);
        this.observers = new LinkedHashMap();
        this.liveData = mutableLiveData;
    }

    public final void observe(final Function1 observer) {
        l_2 liveDataObserver = new l_2(observer, 1);
        // Keyed by the callback: registering the same callback again overwrites its map entry, and
        // only the newest wrapper is kept there.
        this.observers.put(observer, liveDataObserver);
        this.liveData.e(liveDataObserver);
    }

    /** Returns the current value, or null while none has been set. */
    public final Object getValue() {
        Object value = this.liveData.e;
        if (value == i0_2.k) {
            value = null;
        }
        return value;
    }
}
