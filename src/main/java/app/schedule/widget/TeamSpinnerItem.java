/*
 * Pulls three views out of an ImageCardBinding into final fields for a team spinner row: caption
 * becomes teamName, image becomes teamCrest, and contentLayout becomes spinnerItemParent. The
 * object keeps only these references, so it stays tied to that binding's view tree.
 */
package app.schedule.widget;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.ImageCardBinding;

public final class TeamSpinnerItem {
    public final TextView teamName;
    public final ImageView teamCrest;
    public final ConstraintLayout spinnerItemParent;

    public TeamSpinnerItem(ImageCardBinding binding) {
        TextView teamName = binding.caption;
        dl.b_2.l(teamName, "binding.teamName");
        this.teamName = teamName;
        ImageView teamCrest = binding.image;
        dl.b_2.l(teamCrest, "binding.teamCrest");
        this.teamCrest = teamCrest;
        ConstraintLayout spinnerItemParent = binding.contentLayout;
        dl.b_2.l(spinnerItemParent, "binding.spinnerItemParent");
        this.spinnerItemParent = spinnerItemParent;
    }
}
