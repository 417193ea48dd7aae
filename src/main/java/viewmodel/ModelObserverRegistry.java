package viewmodel;

import ag.sportradar.mobile.widgets.us.domain.models.BaseModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.l_2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class ModelObserverRegistry {
    public final LinkedHashMap observers;
    public final LiveData liveData;

    public ModelObserverRegistry(BaseModel defaultValue) {
        MutableLiveData mutableLiveData = new MutableLiveData();
        // The starting value is set before any observer can be added.
        mutableLiveData.setValue(defaultValue);
        this.observers = new LinkedHashMap();
        this.liveData = mutableLiveData;
    }

    public final void observe(final Function1 observer) {
        l_2 liveDataObserver = new l_2(observer, 1);
        // Keyed by the callback: registering the same callback again overwrites its map entry, and
        // only the newest wrapper is kept there.
        this.observers.put(observer, liveDataObserver);
        this.liveData.observeForever(liveDataObserver);
    }

    /** Returns the current value, or null while none has been set. */
    public final Object getValue() {
        Object value = this.liveData.getValue();
        return value;
    }
}
