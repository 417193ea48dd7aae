/*
 * Models the SDK init outcome as Success with an optional client config, or Error with an optional
 * error type.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases

import ag.sportradar.mobile.widgets.us.data.model.Config
import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType

sealed class SDKInitState {
    data class Success(val clientConfig: Config?) : SDKInitState()

    data class Error(val errorType: ErrorType?) : SDKInitState()
}
