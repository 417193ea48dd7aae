package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import unnamed.SDKConfigHolder

/**
 * Each mark function leaves exactly one of the four state flags true.
 */
open class BaseModel(
    var inProgress: Boolean = false,
    var isLoaded: Boolean = false,
    var isError: Boolean = false,
    var isUpdate: Boolean = false,
    var error: ErrorType? = null
) {
    fun markInProgress() {
        inProgress = true
        isLoaded = false
        isUpdate = false
        isError = false
    }

    fun markLoadDone() {
        inProgress = false
        isLoaded = true
        isUpdate = false
        isError = false
    }

    fun markUpdated() {
        inProgress = false
        isLoaded = false
        isUpdate = true
        isError = false
    }

    /**
     * Only this function sets error, and the others never clear it, so read error only while
     * isError is true.
     */
    // By default the error is why the enablement check refused (NoClient), or ServerIssue.
    fun markError(_error: ErrorType = SDKConfigHolder.refusal()) {
        inProgress = false
        isLoaded = false
        isUpdate = false
        isError = true
        error = _error
    }
}
