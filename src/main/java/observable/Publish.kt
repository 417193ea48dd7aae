package observable

import ag.sportradar.mobile.widgets.us.domain.models.BaseModel
import viewmodel.ModelObserverRegistry

/** Publishes [model] to the registry's observers: its value is set now, on the main thread. */
fun <T : BaseModel> ModelObserverRegistry<T>.publish(model: T) = setValue(model)
