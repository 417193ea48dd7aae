package ag.sportradar.mobile.widgets.us.presentation.enums;

/**
 * Two sort directions; the enum holds no comparator or data of its own.
 */
public enum SortDirectionType {
    ASCENDING,
    DESCENDING
}
