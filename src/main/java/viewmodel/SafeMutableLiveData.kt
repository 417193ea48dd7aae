package viewmodel

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A MutableLiveData that can be set from any thread. */
open class SafeMutableLiveData<T>(initialValue: T) : MutableLiveData<T>(initialValue) {

    /** Sets the value at once on the main thread; from any other thread it is posted to it. */
    fun setValueSafe(newValue: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = newValue
        } else {
            postValue(newValue)
        }
    }
}
