/*
 * Four error categories with no attached data.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums;

public enum ErrorType {
    ServerIssue,
    NoData,
    NoClient,
    WidgetNotAvailable,
}
