/*
 * Click listener for a pitcher row that reports the tapped pitcher to the PitchersTalbeRel's
 * OnPlayerClickListener as a PlayerData built from the pitcher's id and name. The listener is read
 * from the owner on each click, so one set later still receives clicks, and a null listener makes
 * the click do nothing.
 */
package app.talberel;

import ag.sportradar.mobile.widgets.us.domain.models.PitcherData;
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;
import ag.sportradar.mobile.widgets.us.presentation.models.PlayerData;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick; 0, 1 and 2 have their own case, any other value falls to
     * default, and all four run the same steps.
     */
    public final int caseId;
    public final PitchersTalbeRel this$0;
    public final PitcherData $pitcher;

    public PlayerClickListener(PitchersTalbeRel pitchersTalbeRel, PitcherData pitcherData, int caseId) {
        this.caseId = caseId;
        this.this$0 = pitchersTalbeRel;
        this.$pitcher = pitcherData;
    }

    // Every variant forwards the click to the widget's player listener
    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Throws if the owning PitchersTalbeRel reference is null.
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                PitcherData pitcherData = this.$pitcher;
                OnPlayerClickListener onPlayerClickListener = this.this$0.onPlayerClickListener;
                if (onPlayerClickListener != null) {
                    // A new PlayerData is built on every click, so it carries the pitcher's id and
                    // name as they are at that moment.
                    onPlayerClickListener.onPlayerClicked(new PlayerData(pitcherData.getId(), pitcherData.getName()));
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                PitcherData pitcherData2 = this.$pitcher;
                OnPlayerClickListener onPlayerClickListener2 = this.this$0.onPlayerClickListener;
                if (onPlayerClickListener2 != null) {
                    onPlayerClickListener2.onPlayerClicked(new PlayerData(pitcherData2.getId(), pitcherData2.getName()));
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                PitcherData pitcherData3 = this.$pitcher;
                OnPlayerClickListener onPlayerClickListener3 = this.this$0.onPlayerClickListener;
                if (onPlayerClickListener3 != null) {
                    onPlayerClickListener3.onPlayerClicked(new PlayerData(pitcherData3.getId(), pitcherData3.getName()));
                }
                break;
            default:
                // Reached for any caseId other than 0, 1 or 2, with the same outcome as those
                // cases.
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                PitcherData pitcherData4 = this.$pitcher;
                OnPlayerClickListener onPlayerClickListener4 = this.this$0.onPlayerClickListener;
                if (onPlayerClickListener4 != null) {
                    onPlayerClickListener4.onPlayerClicked(new PlayerData(pitcherData4.getId(), pitcherData4.getName()));
                }
                break;
        }
    }
}
