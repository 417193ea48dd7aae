/*
 * Lists three line styles, solid, dashed and dotted, as plain constants.
 */
package ag.sportradar.mobile.widgets.us.domain.models.football;

public enum LineStyle {
    Solid,
    Dashed,
    Dotted
}
