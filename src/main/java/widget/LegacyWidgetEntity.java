/*
 * Value object for a widget's id, position and enabled flag, with equality, hashing and text form
 * built from all three fields.
 */
package widget;

import dl.b_2;
import hashing.HashCombiner;
public final class LegacyWidgetEntity {

    public final String widgetId;

    public final int widgetPosition;

    public final boolean enable;

    public LegacyWidgetEntity(String widgetId, int widgetPosition, boolean enable) {
        this.widgetId = widgetId;
        this.widgetPosition = widgetPosition;
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyWidgetEntity)) {
            return false;
        }
        LegacyWidgetEntity legacyWidgetEntity = (LegacyWidgetEntity) obj;
        String str = this.widgetId;
        String str2 = legacyWidgetEntity.widgetId;
        // Fields are compared in the order id, position, flag, returning false at the first
        // mismatch.
        if (!b_2.e(str, str2)) {
            return false;
        }
        if (this.widgetPosition != legacyWidgetEntity.widgetPosition) {
            return false;
        }
        return this.enable == legacyWidgetEntity.enable;
    }

    @Override
    public final int hashCode() {
        // The id hash times 31 and the position are passed to HashCombiner.combineInt with 31,
        // then the flag adds 1 when true and 0 when false. widgetId must be non-null here, because
        // hashCode is called on it directly.
        return HashCombiner.combineInt(this.widgetPosition, this.widgetId.hashCode() * 31, 31) + (this.enable ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LegacyWidgetEntity(widgetId=");
        sb.append(this.widgetId);
        sb.append(", widgetPosition=");
        sb.append(this.widgetPosition);
        sb.append(", enable=");
        return HashCombiner.finishBoolean(sb, this.enable, ")");
    }
}
