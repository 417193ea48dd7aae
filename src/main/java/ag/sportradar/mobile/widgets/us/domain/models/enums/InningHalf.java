/*
 * Two halves of an inning, each with a one-letter label read through getShort.
 */
package ag.sportradar.mobile.widgets.us.domain.models.enums;

public enum InningHalf {
    Top("T"),
    Bottom("B");

    private final String short_;

    private InningHalf(String short_) {
        this.short_ = short_;
    }

    public final String getShort() {
        return this.short_;
    }
}
