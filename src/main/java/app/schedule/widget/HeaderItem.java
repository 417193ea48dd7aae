/*
 * Schedule list entry for the header row. It always reports view type 0 and carries only a text
 * colour, so equals, hashCode and toString all depend on that one int; two headers built with the
 * same colour are equal.
 */
package app.schedule.widget;

import strings.StringBuilderHelper;

public final class HeaderItem extends ScheduleItem {
    public final int textColor;

    public HeaderItem(int i) {
        super(0);
        this.textColor = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) other;
        return this.textColor == headerItem.textColor;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.textColor);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("HeaderItem(textColor="), this.textColor, ")");
    }
}
