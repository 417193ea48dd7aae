/*
 * Row holder for the bracket dialog that wraps a VerifyRegionContinuation binding and exposes its
 * six TextViews through lazy delegates. Each delegate is built from a BracketSlotSelector over the
 * same binding plus a slot number, and the four team getters read those delegates.
 */
package app.playoffs;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.VerifyRegionContinuation;

import android.widget.TextView;

public final class BracketViewHolder extends RecyclerView.ViewHolder {
   public final kotlin.Lazy gameCounterView$delegate;
   public final kotlin.Lazy team1AbbrView$delegate;
   public final kotlin.Lazy team1ScoreView$delegate;
   public final kotlin.Lazy team2AbbrView$delegate;
   public final kotlin.Lazy team2ScoreView$delegate;
   public final kotlin.Lazy scoreSeparatorView$delegate;

   public BracketViewHolder(VerifyRegionContinuation binding) {
      super(binding.root);
      // Slots 0 to 5 are assigned per field here. The game counter and score separator have no
      // getters, so BracketAdapter reads those two delegates directly.
      this.gameCounterView$delegate = com.bumptech.glide.d.B0(new BracketSlotSelector(binding, 0));
      this.team1AbbrView$delegate = com.bumptech.glide.d.B0(new BracketSlotSelector(binding, 2));
      this.team1ScoreView$delegate = com.bumptech.glide.d.B0(new BracketSlotSelector(binding, 3));
      this.team2AbbrView$delegate = com.bumptech.glide.d.B0(new BracketSlotSelector(binding, 4));
      this.team2ScoreView$delegate = com.bumptech.glide.d.B0(new BracketSlotSelector(binding, 5));
      this.scoreSeparatorView$delegate = com.bumptech.glide.d.B0(new BracketSlotSelector(binding, 1));
   }

   public final TextView getTeam1Abbr() {
      return (TextView)this.team1AbbrView$delegate.getValue();
   }

   public final TextView getTeam1Score() {
      return (TextView)this.team1ScoreView$delegate.getValue();
   }

   public final TextView getTeam2Abbr() {
      return (TextView)this.team2AbbrView$delegate.getValue();
   }

   public final TextView getTeam2Score() {
      return (TextView)this.team2ScoreView$delegate.getValue();
   }
}
