package ag.sportradar.mobile.widgets.us.domain.models.enums.mapping

import ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType
import ag.sportradar.mobile.widgets.us.strings.Language

/** The message a widget shows in place of its content for each kind of error. */
internal object ErrorTypeMapping {

    fun getMessage(errorType: ErrorType): String {
        val translation = Language.translation
        return when (errorType) {
            // A failed request or an init the server refused: the widget could not start.
            ErrorType.ServerIssue -> translation.error_message_init_failed
            ErrorType.NoData -> translation.error_message_no_data
            // The licence (enablement) check found no client for this app.
            ErrorType.NoClient -> translation.error_message_no_client
            ErrorType.WidgetNotAvailable -> translation.error_message_widget_not_available
        }
    }
}
