/*
 * Draws a single play-in final matchup as a two-row bracket, plus a header naming the team that
 * advances. The view inflates its own layout and returns a header binding that the base view
 * keeps. setAttributes, setData and setFinalData all reach the views by casting that binding back,
 * and they do nothing when it is some other type or absent. setFinalData takes a whole play-in
 * tree: it fills the two rows through setData from the bronze final block, then fills the header
 * from the team with more wins. Colors come from resources at construction, may be overridden by a
 * styleable map, and are applied to the header again after each final-data update.
 */
package app.playoffs;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.domain.models.BlockData;
import ag.sportradar.mobile.widgets.us.domain.models.PlayInTreeData;
import ag.sportradar.mobile.widgets.us.domain.models.PlayoffsTeamData;
import ag.sportradar.mobile.widgets.us.domain.models.Series;
import ag.sportradar.mobile.widgets.us.domain.models.TeamName;
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.strings.Language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.PlayoffHeaderBinding;
import app.bindings.PlayoffResultsBinding;
import app.collections.ListUtils;
import app.compose.text.FlowUtils;

import crest.CrestLoader;
import androidx.core.content.ContextCompat;
import binder.LayoutBinder;

import kotlin.Unit;

import java.util.Collection;
import java.util.Map;

/**
 * Specialises the base bracket view for the play-in final; the base class supplies the binding,
 * the top, bottom, winner and loser view lists, and the winner, loser and base styling steps used
 * below.
 */
public final class PlayInFinalSingleBracket extends PlayoffsBracketView2 {
    /**
     * The color fields start from color resources in the constructor and are replaced only by
     * entries present in the map passed to setAttributes.
     */
    public int championCrestBackgroundColor;
    public int championTextColor;
    /**
     * Read once at construction and used as the padding around the header crest background in
     * setAttributes.
     */
    public final int crestPadding = getResources().getDimensionPixelSize(R.dimen.widget_bracket_crest_padding);
    public int playInWinnerPositionColor;
    public int playInWinnerTextColor;

    /**
     * Resolves the four default colors from color resources; isDarkTheme goes only to the base
     * constructor.
     */
    public PlayInFinalSingleBracket(Context context, boolean isDarkTheme) {
        super(context, isDarkTheme);
        this.championTextColor = ContextCompat.getColor(context, R.color.playoffs_champion_name);
        this.championCrestBackgroundColor = ContextCompat.getColor(context, R.color.playoffs_final_team_crest_bg);
        this.playInWinnerTextColor = ContextCompat.getColor(context, R.color.playoffs_final_single_winner_text);
        this.playInWinnerPositionColor = ContextCompat.getColor(context, R.color.playoffs_final_single_winner_position_text);
    }

    @Override
    public LayoutBinder getLayoutRes() {
        // Inflates without attaching and then adds the view explicitly, so the layout is already a
        // child of this view before the binding is built from it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_bracket_playin_final_single, this, false);
        addView(inflate);
        // i always holds the id being looked up, so when any lookup returns null the exception
        // below names exactly that missing view.
        int i = R.id.advancing_team;
        TextView textView = (TextView) FlowUtils.findChildViewById(inflate, i);
        if (textView != null) {
            i = R.id.layout_bracket;
            View P = FlowUtils.findChildViewById(inflate, i);
            if (P != null) {
                PlayoffResultsBinding playoffResultsBinding = PlayoffResultsBinding.bind(P);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                // The separator is required in the layout but not kept in the binding
                i = R.id.separator;
                if (FlowUtils.findChildViewById(inflate, i) != null) {
                    i = R.id.winner_crest;
                    ImageView imageView = (ImageView) FlowUtils.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R.id.winner_name;
                        TextView textView2 = (TextView) FlowUtils.findChildViewById(inflate, i);
                        if (textView2 != null) {
                            i = R.id.winner_position;
                            TextView textView3 = (TextView) FlowUtils.findChildViewById(inflate, i);
                            if (textView3 != null) {
                                return new PlayoffHeaderBinding(constraintLayout, textView, playoffResultsBinding, imageView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups failed; for example, a layout without
        // winner_name ends here with that resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void setAttributes(Map<Integer, Integer> map) {
        // The base attributes are applied first, so these four keys override colors only after the
        // base class has handled the same map.
        super.setAttributes(map);
        // Each key is a styleable index; an absent key leaves the current color, so a partial map
        // changes only the colors it contains.
        Integer num = map.get(Integer.valueOf(R.styleable.PlayoffsWidget_sr_championTextColor));
        if (num != null) {
            this.championTextColor = num.intValue();
        }
        Integer num2 = map.get(Integer.valueOf(R.styleable.PlayoffsWidget_sr_championCrestBackgroundColor));
        if (num2 != null) {
            this.championCrestBackgroundColor = num2.intValue();
        }
        Integer num3 = map.get(Integer.valueOf(R.styleable.PlayoffsWidget_sr_playInWinnerTextColor));
        if (num3 != null) {
            this.playInWinnerTextColor = num3.intValue();
        }
        Integer num4 = map.get(Integer.valueOf(R.styleable.PlayoffsWidget_sr_playInWinnerPositionColor));
        if (num4 != null) {
            this.playInWinnerPositionColor = num4.intValue();
        }
        // Colors are pushed to the header views at once, so calling this after the binding exists
        // restyles what is already shown.
        LayoutBinder binding = (LayoutBinder) getBinding();
        if (!(binding instanceof PlayoffHeaderBinding)) {
            binding = null;
        }
        PlayoffHeaderBinding playoffHeaderBinding = (PlayoffHeaderBinding) binding;
        if (playoffHeaderBinding != null) {
            playoffHeaderBinding.statusText.setTextColor(this.playInWinnerPositionColor);
            playoffHeaderBinding.subtitleText.setTextColor(this.playInWinnerTextColor);
            playoffHeaderBinding.titleText.setTextColor(this.championTextColor);
        }
        // The binding is fetched again for the crest step, and the logo is checked for null before
        // its background is set.
        LayoutBinder binding2 = (LayoutBinder) getBinding();
        PlayoffHeaderBinding playoffHeaderBinding2 = (PlayoffHeaderBinding) (binding2 instanceof PlayoffHeaderBinding ? binding2 : null);
        if (playoffHeaderBinding2 != null) {
            ImageView imageView = playoffHeaderBinding2.logo;
            if (imageView != null) {
                CrestLoader.setCrestBackground(imageView, this.championCrestBackgroundColor, this.crestPadding);
            }
        }
    }

    /**
     * Fills the two team rows from one matchup block and marks which row won; a missing team,
     * position or abbreviation shows as empty text.
     */
    @Override
    public void setData(BlockData blockData) {
        LayoutBinder binding = (LayoutBinder) getBinding();
        if (!(binding instanceof PlayoffHeaderBinding)) {
            binding = null;
        }
        PlayoffHeaderBinding playoffHeaderBinding = (PlayoffHeaderBinding) binding;
        if (playoffHeaderBinding != null) {
            PlayoffResultsBinding playoffResultsBinding = playoffHeaderBinding.playoffs;
            if (playoffResultsBinding != null) {
                PlayoffsTeamData team1 = blockData.getTeam1();
                Integer num = null;
                // Positions of both teams are read up front; a null team gives a null position and
                // so an empty position label.
                Integer position = team1 != null ? team1.getPosition() : null;
                PlayoffsTeamData team2 = blockData.getTeam2();
                if (team2 != null) {
                    num = team2.getPosition();
                }
                PlayoffsTeamData team12 = blockData.getTeam1();
                PlayoffsTeamData team22 = blockData.getTeam2();
                String str = "";
                String valueOf = String.valueOf(position != null ? position.toString() : str);
                TextView textView = playoffResultsBinding.teamTopPosition;
                textView.setText(valueOf);
                String abbr = team12 != null ? team12.getAbbr() : null;
                if (abbr == null) {
                    abbr = str;
                }
                TextView textView2 = playoffResultsBinding.teamTopName;
                textView2.setText(abbr);
                Series series = blockData.getSeries();
                // Without a series a present team shows zero wins
                String num2 = series != null ? Integer.valueOf(series.getTeam1TeamWins()).toString() : team12 != null ? "0" : str;
                TextView textView3 = playoffResultsBinding.teamTopScore;
                textView3.setText(num2);
                String valueOf2 = String.valueOf(num != null ? num.toString() : str);
                TextView textView4 = playoffResultsBinding.teamBottomPosition;
                textView4.setText(valueOf2);
                String abbr2 = team22 != null ? team22.getAbbr() : null;
                if (abbr2 == null) {
                    abbr2 = str;
                }
                TextView textView5 = playoffResultsBinding.teamBottomName;
                textView5.setText(abbr2);
                Series series2 = blockData.getSeries();
                // The bottom row follows the same rule as the top: series wins when a series
                // exists, "0" for a present team without one, and empty text when the team is
                // missing.
                String num3 = series2 != null ? Integer.valueOf(series2.getTeam2TeamWins()).toString() : team22 != null ? "0" : str;
                TextView textView6 = playoffResultsBinding.teamBottomScore;
                textView6.setText(num3);
                ImageView imageView = playoffResultsBinding.teamTopCrest;
                if (team12 != null) {
                    Number uid = team12.getUid();
                    if (uid != null) {
                        // A crest is requested only when both the team and its uid are present;
                        // otherwise the image view is left as it was.
                        CrestLoader.loadCrest(imageView, uid.longValue(), SportType.NBA, 0, 12);
                    }
                }
                ImageView imageView2 = playoffResultsBinding.teamBottomCrest;
                if (team22 != null) {
                    Number uid2 = team22.getUid();
                    if (uid2 != null) {
                        CrestLoader.loadCrest(imageView2, uid2.longValue(), SportType.NBA, 0, 12);
                    }
                }
                // Each list holds the name, score, background, position and crest of one row, in
                // the same order for both rows, so the base styling can treat the rows alike.
                setTopTeamViews(ListUtils.listOf(new View[]{textView2, textView3, playoffResultsBinding.teamTopBg, textView, imageView}));
                setBottomTeamViews(ListUtils.listOf(new View[]{textView5, textView6, playoffResultsBinding.teamBottomBg, textView4, imageView2}));
                Series series3 = blockData.getSeries();
                Integer team1TeamWins = series3 != null ? Integer.valueOf(series3.getTeam1TeamWins()) : null;
                Series series4 = blockData.getSeries();
                Integer team2TeamWins = series4 != null ? Integer.valueOf(series4.getTeam2TeamWins()) : null;
                boolean z = true;
                // A winner needs a series and strictly more wins; for example, 4 to 2 makes the
                // top row the winner, while 2 to 2 or no series leaves both flags false.
                boolean z2 = (team1TeamWins == null || team2TeamWins == null || team1TeamWins.intValue() <= team2TeamWins.intValue()) ? false : true;
                boolean z3 = (team1TeamWins == null || team2TeamWins == null || team2TeamWins.intValue() <= team1TeamWins.intValue()) ? false : true;
                // When neither flag is set, the winner and loser lists are not assigned here and
                // keep whatever the base view already holds.
                if (z2) {
                    setWinnerViews(getTopTeamViews());
                    setLoserViews(getBottomTeamViews());
                } else if (z3) {
                    setWinnerViews(getBottomTeamViews());
                    setLoserViews(getTopTeamViews());
                }
                // The winner and loser styles run only for non-empty lists, and the base style
                // runs last in every case.
                Collection winnerViews = getWinnerViews();
                if (winnerViews == null || winnerViews.isEmpty()) {
                    z = false;
                }
                if (z) {
                    applyWinnerStyle();
                }
                Collection loserViews = getLoserViews();
                if (!(loserViews == null || loserViews.isEmpty())) {
                    applyLoserStyle();
                }
                applyBaseStyle();
            }
        }
    }

    /**
     * Shows the play-in tree's final: the bronze final block drives both the rows and the header,
     * and a null tree hides the header crest and the subtitle line.
     */
    public final void setFinalData(PlayInTreeData playInTreeData) {
        Object binding = getBinding();
        if (!(binding instanceof PlayoffHeaderBinding)) {
            binding = null;
        }
        Unit unit = null;
        PlayoffHeaderBinding playoffHeaderBinding = (PlayoffHeaderBinding) binding;
        if (playoffHeaderBinding != null) {
            ImageView imageView = playoffHeaderBinding.logo;
            TextView textView = playoffHeaderBinding.subtitleText;
            // unit stays null unless the tree, its bronze final block and that block's series are
            // all present, so it records whether the header was filled.
            if (playInTreeData != null) {
                BlockData bronzeFinalBracket = playInTreeData.getBronzeFinalBracket();
                if (bronzeFinalBracket != null) {
                    // The rows are filled even when the block has no series; in that case the
                    // header is left untouched and its crest is hidden below.
                    setData(bronzeFinalBracket);
                    Series series = bronzeFinalBracket.getSeries();
                    if (series != null) {
                        int team1TeamWins = series.getTeam1TeamWins();
                        int team2TeamWins = series.getTeam2TeamWins();
                        TextView textView2 = playoffHeaderBinding.statusText;
                        // Strictly more wins picks team1; a tie, for example 3 to 3, falls to the
                        // else branch and shows team2 as advancing.
                        if (team1TeamWins > team2TeamWins) {
                            PlayoffsTeamData team1 = bronzeFinalBracket.getTeam1();
                            CrestLoader.loadCrest(imageView, team1 != null ? team1.getUid() : null, SportType.NBA, 0, 12);
                            String str = "";
                            PlayoffsTeamData team12 = bronzeFinalBracket.getTeam1();
                            TeamName teamName;
                            String market;
                            // A missing team, team name or market leaves the market empty; the
                            // name below follows the same rule.
                            if (team12 == null || (teamName = team12.getTeamName()) == null || (market = teamName.getMarket()) == null) {
                                market = str;
                            }
                            PlayoffsTeamData team13 = bronzeFinalBracket.getTeam1();
                            TeamName teamName2;
                            String name;
                            if (!(team13 == null || (teamName2 = team13.getTeamName()) == null || (name = teamName2.getName()) == null)) {
                                str = name;
                            }
                            // The parts are joined with a space even when one is empty, so a team
                            // with only a name shows a leading space.
                            textView.setText(market + " " + str);
                            PlayoffsTeamData team14 = bronzeFinalBracket.getTeam1();
                            // The header position text is empty when the team or its position is
                            // missing.
                            textView2.setText(team14 != null && team14.getPosition() != null ? String.valueOf(team14.getPosition()) : "");
                        } else {
                            PlayoffsTeamData team2 = bronzeFinalBracket.getTeam2();
                            CrestLoader.loadCrest(imageView, team2 != null ? team2.getUid() : null, SportType.NBA, 0, 12);
                            String str2 = "";
                            PlayoffsTeamData team22 = bronzeFinalBracket.getTeam2();
                            TeamName teamName;
                            String market2;
                            if (team22 == null || (teamName = team22.getTeamName()) == null || (market2 = teamName.getMarket()) == null) {
                                market2 = str2;
                            }
                            PlayoffsTeamData team23 = bronzeFinalBracket.getTeam2();
                            TeamName teamName2;
                            String name;
                            if (!(team23 == null || (teamName2 = team23.getTeamName()) == null || (name = teamName2.getName()) == null)) {
                                str2 = name;
                            }
                            textView.setText(market2 + " " + str2);
                            PlayoffsTeamData team24 = bronzeFinalBracket.getTeam2();
                            textView2.setText(team24 != null && team24.getPosition() != null ? String.valueOf(team24.getPosition()) : "");
                        }
                        // The title is the translated advancing-team label, and it is set only
                        // when a winner was shown.
                        playoffHeaderBinding.titleText.setText(Language.INSTANCE.getTranslation().getPlayoffs_widget_advancing_team());
                        unit = Unit.INSTANCE;
                    }
                }
            }
            // No finished series to show: hide the winner crest
            if (unit == null) {
                // 8 is View.GONE and 0 below is View.VISIBLE.
                imageView.setVisibility(8);
            } else {
                imageView.setVisibility(0);
            }
            // The subtitle's visibility depends only on whether tree data was given, so it stays
            // visible with whatever text it already had when the tree lacks a block or series.
            textView.setVisibility(playInTreeData != null ? 0 : 8);
        }
        // The header colors are applied again at the end of each call, whether or not any data was
        // shown.
        Object binding2 = getBinding();
        if (!(binding2 instanceof PlayoffHeaderBinding)) {
            binding2 = null;
        }
        PlayoffHeaderBinding playoffHeaderBinding2 = (PlayoffHeaderBinding) binding2;
        if (playoffHeaderBinding2 != null) {
            playoffHeaderBinding2.statusText.setTextColor(this.playInWinnerPositionColor);
            playoffHeaderBinding2.subtitleText.setTextColor(this.playInWinnerTextColor);
            playoffHeaderBinding2.titleText.setTextColor(this.championTextColor);
        }
    }
}
