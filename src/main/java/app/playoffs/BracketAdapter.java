/*
 * RecyclerView adapter that shows one row per MatchData in matches, coloured from a styleAttrs map
 * of styleable attribute to colour. onCreateViewHolder inflates the bracket dialog item layout,
 * looks up its six TextViews and wraps them in a VerifyRegionContinuation and a BracketViewHolder.
 * onBindViewHolder colours those views from styleAttrs and writes the row number, team
 * abbreviations and scores. It then resets all four team views to normal style and bolds the pair
 * that belongs to the winner. matches starts empty and is public, so its contents set the row
 * count directly.
 */
package app.playoffs;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.presentation.models.MatchData;
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.VerifyRegionContinuation;

import app.compose.text.f1_2;

import java.util.ArrayList;
import java.util.Map;
import android.view.ViewGroup;

public final class BracketAdapter extends RecyclerView.Adapter {
   @Override
   public final int getItemCount() {
      // The row count follows matches directly, so an empty list shows no rows.
      return this.matches.size();
   }

   /**
    * Keys are R.styleable PlayoffsWidget indexes and values are colours. An absent key leaves that
    * view's colour as it was.
    */
   public final Map<Integer, Integer> styleAttrs;
   /**
    * Positions passed to onBindViewHolder index straight into this list.
    */
   public final ArrayList<MatchData> matches = new ArrayList<>();

   public BracketAdapter(final Map<Integer, Integer> styleAttrs) {
      this.styleAttrs = styleAttrs;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      dl.b_2.m(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row view itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.playoffs_widget_bracket_dialog_item, parent, false);
      // viewId always holds the id that was looked up last, so when a lookup returns null the
      // exception below names that exact view.
      int viewId = R.id.game_counter;
      TextView gameCounter = (TextView)f1_2.P(itemView, viewId);
      if (gameCounter != null) {
         viewId = R.id.score_separator;
         TextView scoreSeparator = (TextView)f1_2.P(itemView, viewId);
         if (scoreSeparator != null) {
            viewId = R.id.team1_abbr;
            TextView team1Abbr = (TextView)f1_2.P(itemView, viewId);
            if (team1Abbr != null) {
               viewId = R.id.team1_score;
               TextView team1Score = (TextView)f1_2.P(itemView, viewId);
               if (team1Score != null) {
                  viewId = R.id.team2_abbr;
                  TextView team2Abbr = (TextView)f1_2.P(itemView, viewId);
                  if (team2Abbr != null) {
                     viewId = R.id.team2_score;
                     TextView team2Score = (TextView)f1_2.P(itemView, viewId);
                     if (team2Score != null) {
                        // The root is cast to ConstraintLayout, so the item layout's root element
                        // must be one.
                        return (RecyclerView.ViewHolder)(new BracketViewHolder(new VerifyRegionContinuation((ConstraintLayout)itemView, gameCounter, scoreSeparator, team1Abbr, team1Score, team2Abbr, team2Score)));
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the six lookups returned null. For example, if team2_abbr is
      // missing, viewId is R.id.team2_abbr and its resource name goes into the message.
      String resourceName = itemView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only returns BracketViewHolder.
      BracketViewHolder viewHolder = (BracketViewHolder)holder;
      MatchData match = this.matches.get(position);
      dl.b_2.m(match, "match");
      Map<Integer, Integer> style = this.styleAttrs;
      dl.b_2.m(style, "style");

      // Each colour is applied only when its key is present in style. A missing key leaves
      // whatever colour the recycled row already had.
      Integer titleColor = style.get(R.styleable.PlayoffsWidget_sr_seriesTitleColor);
      // The same lazy delegate is reused below for the background colour and for the counter text.
      kotlin.Lazy gameCounterView = viewHolder.gameCounterView$delegate;
      if (titleColor != null) {
         int color = titleColor.intValue();
         TextView gameCounter = (TextView)gameCounterView.getValue();
         if (gameCounter != null) {
            gameCounter.setTextColor(color);
         }
      }

      Integer titleBackgroundColor = style.get(R.styleable.PlayoffsWidget_sr_seriesTitleBackgroundColor);
      if (titleBackgroundColor != null) {
         int color = titleBackgroundColor.intValue();
         View gameCounter = (TextView)gameCounterView.getValue();
         if (gameCounter != null) {
            gameCounter.setBackgroundColor(color);
         }
      }

      // One data text colour covers all four team views and the score separator.
      Integer dataTextColor = style.get(R.styleable.PlayoffsWidget_sr_seriesDataTextColor);
      if (dataTextColor != null) {
         int color = dataTextColor.intValue();
         TextView team1Abbr = viewHolder.getTeam1Abbr();
         if (team1Abbr != null) {
            team1Abbr.setTextColor(color);
         }

         TextView team1Score = viewHolder.getTeam1Score();
         if (team1Score != null) {
            team1Score.setTextColor(color);
         }

         TextView scoreSeparator = (TextView)viewHolder.scoreSeparatorView$delegate.getValue();
         if (scoreSeparator != null) {
            scoreSeparator.setTextColor(color);
         }

         TextView team2Abbr = viewHolder.getTeam2Abbr();
         if (team2Abbr != null) {
            team2Abbr.setTextColor(color);
         }

         TextView team2Score = viewHolder.getTeam2Score();
         if (team2Score != null) {
            team2Score.setTextColor(color);
         }
      }

      // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5".
      TextView gameCounter = (TextView)gameCounterView.getValue();
      if (gameCounter != null) {
         gameCounter.setText(String.valueOf(position + 1));
      }

      TextView team1Abbr = viewHolder.getTeam1Abbr();
      if (team1Abbr != null) {
         TeamData team1 = match.getTeam1();
         String abbr;
         // A null team or a null abbreviation becomes an empty string, so a recycled row never
         // keeps the previous match's text.
         if (team1 == null || (abbr = team1.getAbbr()) == null) {
            abbr = "";
         }
         team1Abbr.setText(abbr);
      }

      TextView team1Score = viewHolder.getTeam1Score();
      if (team1Score != null) {
         Integer resultTeam1 = match.getResultTeam1();
         String score;
         // A null result shows an empty score instead of the text "null".
         if (resultTeam1 == null || (score = resultTeam1.toString()) == null) {
            score = "";
         }
         team1Score.setText(score);
      }

      TextView team2Abbr = viewHolder.getTeam2Abbr();
      if (team2Abbr != null) {
         TeamData team2 = match.getTeam2();
         String abbr;
         if (team2 == null || (abbr = team2.getAbbr()) == null) {
            abbr = "";
         }
         team2Abbr.setText(abbr);
      }

      TextView team2Score = viewHolder.getTeam2Score();
      if (team2Score != null) {
         Integer resultTeam2 = match.getResultTeam2();
         String score;
         if (resultTeam2 == null || (score = resultTeam2.toString()) == null) {
            score = "";
         }
         team2Score.setText(score);
      }

      // Style 0 (Typeface.NORMAL) is set on all four team views first, keeping each view's current
      // typeface family. Without this, a recycled row could stay bold from an earlier winner.
      TextView team1AbbrStyle = viewHolder.getTeam1Abbr();
      if (team1AbbrStyle != null) {
         TextView current = viewHolder.getTeam1Abbr();
         team1AbbrStyle.setTypeface(current != null ? current.getTypeface() : null, 0);
      }

      TextView team1ScoreStyle = viewHolder.getTeam1Score();
      if (team1ScoreStyle != null) {
         TextView current = viewHolder.getTeam1Score();
         team1ScoreStyle.setTypeface(current != null ? current.getTypeface() : null, 0);
      }

      TextView team2AbbrStyle = viewHolder.getTeam2Abbr();
      if (team2AbbrStyle != null) {
         TextView current = viewHolder.getTeam2Abbr();
         team2AbbrStyle.setTypeface(current != null ? current.getTypeface() : null, 0);
      }

      TextView team2ScoreStyle = viewHolder.getTeam2Score();
      if (team2ScoreStyle != null) {
         TextView current = viewHolder.getTeam2Score();
         team2ScoreStyle.setTypeface(current != null ? current.getTypeface() : null, 0);
      }

      // The winner is compared with team1 first and team2 second, and only the first one that
      // matches gets style 1 (Typeface.BOLD). If neither matches, both teams stay normal.
      if (dl.b_2.e(match.getWinner(), match.getTeam1())) {
         TextView winnerAbbr = viewHolder.getTeam1Abbr();
         if (winnerAbbr != null) {
            TextView current = viewHolder.getTeam1Abbr();
            winnerAbbr.setTypeface(current != null ? current.getTypeface() : null, 1);
         }

         TextView winnerScore = viewHolder.getTeam1Score();
         if (winnerScore != null) {
            TextView current = viewHolder.getTeam1Score();
            winnerScore.setTypeface(current != null ? current.getTypeface() : null, 1);
         }
      } else if (dl.b_2.e(match.getWinner(), match.getTeam2())) {
         TextView winnerAbbr = viewHolder.getTeam2Abbr();
         if (winnerAbbr != null) {
            TextView current = viewHolder.getTeam2Abbr();
            winnerAbbr.setTypeface(current != null ? current.getTypeface() : null, 1);
         }

         TextView winnerScore = viewHolder.getTeam2Score();
         if (winnerScore != null) {
            TextView current = viewHolder.getTeam2Score();
            winnerScore.setTypeface(current != null ? current.getTypeface() : null, 1);
         }
      }
   }
}
