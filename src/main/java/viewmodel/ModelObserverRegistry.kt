package viewmodel

import ag.sportradar.mobile.widgets.us.domain.models.BaseModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.LinkedHashMap

class ModelObserverRegistry<T : BaseModel>(defaultValue: T) {
    val observers: LinkedHashMap<(T) -> Unit, Observer<T>> = LinkedHashMap()
    private val mutableLiveData: MutableLiveData<T> = MutableLiveData<T>().apply {
        // The starting value is set before any observer can be added.
        value = defaultValue
    }
    val liveData: LiveData<T> = mutableLiveData

    fun observe(observer: (T) -> Unit) {
        val liveDataObserver = Observer<T> { observer(it) }
        // Keyed by the callback: registering the same callback again overwrites its map entry, and
        // only the newest wrapper is kept there.
        observers.put(observer, liveDataObserver)?.let { liveData.removeObserver(it) }
        liveData.observeForever(liveDataObserver)
    }

    /** Returns the current value, or null while none has been set. */
    val value: T?
        get() = liveData.value

    /** Sets the value now; to be called on the main thread. */
    fun setValue(model: T) {
        mutableLiveData.value = model
    }

    /** Same as [setValue]. */
    fun publish(model: T) = setValue(model)

    /** Hands the value to the main thread, from any thread. */
    fun postValue(model: T) {
        mutableLiveData.postValue(model)
    }

    /** Same as [postValue]. */
    fun postModel(model: T) = postValue(model)
}
