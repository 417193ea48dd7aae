/*
 * Two stage kinds with no attached data.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums;

public enum StageTypeEnum {
    Regular,
    Playoffs
}
