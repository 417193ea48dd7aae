// Opens a Row's two groups around its measure policy (activitydetail.FragmentHelpers.rowMeasurePolicyInGroup).
package app.rows;

import activitydetail.FragmentHelpers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowGroups {

    private RowGroups() {
    }

    /**
     * Starts the row's replaceable group (rowKey), builds its measure policy, then starts the layout's
     * group (layoutKey); the caller closes both.
     */
    public static MeasurePolicy startRow(Composer composer, int rowKey, Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer policyComposer, int layoutKey) {
        return FragmentHelpers.rowMeasurePolicyInGroup(composer, rowKey, arrangement, alignment, policyComposer, layoutKey);
    }
}
