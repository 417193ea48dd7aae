/*
 * Wraps one lazy list item and builds a text form of its index, offset and size. describe passes
 * the three values, with their labels, through helper calls to build that text, and toString
 * delegates to describe.
 */
package snapper;

import app.ui.compose.UploadFirmwareCoroutine;

import strings.StringBuilderHelper;

public final class SnapperLayoutItemInfo {
    public final UploadFirmwareCoroutine lazyListItem;

    public SnapperLayoutItemInfo(UploadFirmwareCoroutine lazyListItem) {
        this.lazyListItem = lazyListItem;
    }

    public final String describe() {
        // The values are read from the wrapped item on each call, so the text reflects the item's
        // fields at that moment.
        UploadFirmwareCoroutine lazyListItem = this.lazyListItem;
        int index = lazyListItem.index;
        int offset = lazyListItem.offset;
        int size = lazyListItem.size;
        return StringBuilderHelper.concat(ag.sportradar.mobile.widgets.us.data.model.a_2.t(
                "SnapperLayoutItemInfo(index=", index, ", offset=", offset, ", size="), size, ")");
    }

    @Override
    public final String toString() {
        return describe();
    }
}
