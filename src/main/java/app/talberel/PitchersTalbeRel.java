/*
 * A FrameLayout that shows two teams' pitchers plus an optional third "savings" pitcher, with an
 * error panel in their place when no pitcher is given. The constructor inflates the layout, finds
 * every required child view and keeps them in an ErrorPanelBinding; the other methods reach views
 * only through that binding. bindPitchers fills in the name, image, position, title and a stats
 * line for each pitcher. During a live match with live figures the stats line shows hitting or
 * pitching numbers; otherwise it shows season wins, losses and ERA. The boundTeam1Pitcher and
 * boundTeam2Pitcher fields carry state between bind calls, and setAttributes passes styleable
 * colour entries to the colour setters.
 */
package app.talberel;

import app.bindings.ErrorPanelBinding;
import app.bindings.ViewLayoutPitchersBinding;
import app.compose.text.FlowUtils;
import hashing.HashCombiner;
import kotlin.text.StringsKt;
import images.PlayerImageLoader;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.data.model.ModelTextUtils;
import ag.sportradar.mobile.widgets.us.data.model.enums.StatsType;
import ag.sportradar.mobile.widgets.us.domain.models.PitcherData;
import ag.sportradar.mobile.widgets.us.domain.models.PitcherStatsData;
import ag.sportradar.mobile.widgets.us.domain.models.enums.MatchStatus;
import ag.sportradar.mobile.widgets.us.domain.models.enums.PitcherLivePosition;
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;
import ag.sportradar.mobile.widgets.us.strings.Language;
import ag.sportradar.mobile.widgets.us.ui.common.views.ErrorView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class PitchersTalbeRel extends FrameLayout {

    /**
     * Pixel size of the default separator dimension, read once in the constructor. It is used only
     * as the stroke width that setBorderColor draws around the two player image backgrounds.
     */
    public final int separatorHeight;
    /**
     * Holds every view looked up in the constructor. The constructor either assigns it or throws,
     * so every other method can use it without a null check.
     */
    public final ErrorPanelBinding binding;
    /**
     * Last pitcher whose name and image were written to the team 1 slot, or null before the first
     * such write. bindPitchers compares its id with the incoming pitcher to skip rewriting the
     * name and reloading the image.
     */
    public PitcherData boundTeam1Pitcher;
    public PitcherData boundTeam2Pitcher;
    /**
     * Listener stored by setOnPlayerClicked and returned by getOnPlayerClicked. It is null until a
     * listener is set.
     */
    public OnPlayerClickListener onPlayerClickListener;

    /**
     * Builds the view tree and its binding eagerly, so a layout that lacks any required child
     * fails here with a NullPointerException rather than later in bindPitchers.
     */
    public PitchersTalbeRel(Context context) {
        super(context, null);
        this.separatorHeight = getResources().getDimensionPixelSize(R.dimen.default_separator_height);
        // Inflated with attachToRoot false and then added by hand. The returned root is therefore
        // the inflated layout itself, and the binding later casts it to LinearLayout, so the
        // layout root must be a LinearLayout.
        View inflatedView = LayoutInflater.from(context).inflate(R.layout.view_widget_score_pitchers, this, false);
        addView(inflatedView);
        // id always holds the ID of the outer lookup being tried, so the throw at the end of the
        // constructor can name the view that was missing.
        int id = R.id.error_layout;
        // The first four lookups search the inflated root; the rest search inside the pitchers
        // sub-layout. Each lookup runs only if the previous one found its view.
        ErrorView errorView = (ErrorView) FlowUtils.findChildViewById(inflatedView, id);

        if (errorView != null) {
            id = R.id.label_probable_pitchers;
            TextView labelView = (TextView) FlowUtils.findChildViewById(inflatedView, id);

            if (labelView != null) {
                id = R.id.pitchers_separator;
                View separatorView = FlowUtils.findChildViewById(inflatedView, id);

                if (separatorView != null) {
                    id = R.id.view_layout_pitchers;
                    View pitchersView = FlowUtils.findChildViewById(inflatedView, id);

                    if (pitchersView != null) {
                        // The pitchers sub-layout must be a ConstraintLayout. It is passed twice
                        // to ViewLayoutPitchersBinding, once as its root and once as the
                        // layoutPitchers view that bindPitchers shows and hides.
                        ConstraintLayout constraintLayout = (ConstraintLayout) pitchersView;
                        // childId plays the same role as id, but for lookups inside the pitchers
                        // sub-layout, and feeds the throw just after this nested chain.
                        int childId = R.id.savings_player_name;
                        TextView savingsPlayerName = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                        if (savingsPlayerName != null) {
                            childId = R.id.savings_player_position;
                            TextView savingsPlayerPosition = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                            if (savingsPlayerPosition != null) {
                                childId = R.id.savings_player_stats;
                                TextView savingsPlayerStats = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                if (savingsPlayerStats != null) {
                                    childId = R.id.savings_player_title;
                                    TextView savingsPlayerTitle = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                    if (savingsPlayerTitle != null) {
                                        childId = R.id.separator1_pitchers;
                                        View separator1 = FlowUtils.findChildViewById(pitchersView, childId);

                                        if (separator1 != null) {
                                            childId = R.id.separator2_pitchers;
                                            View separator2 = FlowUtils.findChildViewById(pitchersView, childId);

                                            if (separator2 != null) {
                                                childId = R.id.separator3_pitchers;
                                                View separator3 = FlowUtils.findChildViewById(pitchersView, childId);

                                                if (separator3 != null) {
                                                    childId = R.id.separator4_pitchers;
                                                    View separator4 = FlowUtils.findChildViewById(pitchersView, childId);

                                                    if (separator4 != null) {
                                                        childId = R.id.separator5_pitchers;

                                                        // separator 5 is only required to exist, it is not kept in the binding
                                                        if (FlowUtils.findChildViewById(pitchersView, childId) != null) {
                                                            childId = R.id.separator6_pitchers;
                                                            View separator6 = FlowUtils.findChildViewById(pitchersView, childId);

                                                            if (separator6 != null) {
                                                                childId = R.id.separator7_pitchers;
                                                                View separator7 = FlowUtils.findChildViewById(pitchersView, childId);

                                                                if (separator7 != null) {
                                                                    childId = R.id.team1_player_image;
                                                                    ImageView team1PlayerImage = (ImageView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                    if (team1PlayerImage != null) {
                                                                        childId = R.id.team1_player_image_bg;
                                                                        FrameLayout team1PlayerImageBg = (FrameLayout) FlowUtils.findChildViewById(pitchersView, childId);

                                                                        if (team1PlayerImageBg != null) {
                                                                            childId = R.id.team1_player_name;
                                                                            TextView team1PlayerName = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                            if (team1PlayerName != null) {
                                                                                childId = R.id.team1_player_position;
                                                                                TextView team1PlayerPosition = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                                if (team1PlayerPosition != null) {
                                                                                    childId = R.id.team1_stats;
                                                                                    TextView team1Stats = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                                    if (team1Stats != null) {
                                                                                        childId = R.id.team1_status;
                                                                                        TextView team1Status = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                                        if (team1Status != null) {
                                                                                            childId = R.id.team2_player_image;
                                                                                            ImageView team2PlayerImage = (ImageView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                                            if (team2PlayerImage != null) {
                                                                                                childId = R.id.team2_player_image_bg;
                                                                                                FrameLayout team2PlayerImageBg = (FrameLayout) FlowUtils.findChildViewById(pitchersView, childId);

                                                                                                if (team2PlayerImageBg != null) {
                                                                                                    childId = R.id.team2_player_name;
                                                                                                    TextView team2PlayerName = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                                                    if (team2PlayerName != null) {
                                                                                                        childId = R.id.team2_player_position;
                                                                                                        TextView team2PlayerPosition = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                                                        if (team2PlayerPosition != null) {
                                                                                                            childId = R.id.team2_stats;
                                                                                                            TextView team2Stats = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                                                            if (team2Stats != null) {
                                                                                                                childId = R.id.team2_status;
                                                                                                                TextView team2Status = (TextView) FlowUtils.findChildViewById(pitchersView, childId);

                                                                                                                if (team2Status != null) {
                                                                                                                    // Reached only when all lookups succeeded. Separator
                                                                                                                    // 5 is absent from the argument list, so
                                                                                                                    // setBorderColor cannot recolour it.
                                                                                                                    ViewLayoutPitchersBinding viewLayoutPitchersBinding = new ViewLayoutPitchersBinding(constraintLayout, constraintLayout, savingsPlayerName, savingsPlayerPosition, savingsPlayerStats, savingsPlayerTitle, separator1, separator2, separator3, separator4, separator6, separator7, team1PlayerImage, team1PlayerImageBg, team1PlayerName, team1PlayerPosition, team1Stats, team1Status, team2PlayerImage, team2PlayerImageBg, team2PlayerName, team2PlayerPosition, team2Stats, team2Status);
                                                                                                                    // The four outer views and the nested binding are
                                                                                                                    // combined here. Every method below depends on this
                                                                                                                    // field, and the successful path returns right after
                                                                                                                    // it is set.
                                                                                                                    this.binding = new ErrorPanelBinding((LinearLayout) inflatedView, errorView, labelView, separatorView, viewLayoutPitchersBinding);
                                                                                                                    // The header text is set once here from the current
                                                                                                                    // translation. A later language change does not
                                                                                                                    // update it unless the view is rebuilt.
                                                                                                                    labelView.setText(Language.INSTANCE.getTranslation().getScore_widget_probable_pitchers());
                                                                                                                    return;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when the pitchers sub-layout was found but one of its children
                        // was not; childId still holds the ID whose lookup failed.
                        String resourceName = pitchersView.getResources().getResourceName(childId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Reached when one of the four outer views was missing. getResourceName turns the numeric
        // ID into its resource name for the message.
        String resourceName = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the fill colour of both player image backgrounds. It changes the drawable object in
     * place, so it keeps any stroke set by setBorderColor.
     */
    private final void setPlayerBgColor(int color) {
        Drawable team1Background = this.binding.viewLayoutPitchers.team1PlayerImageBg.getBackground();
        // A background that is not a GradientDrawable, including a null one, is skipped without
        // error.
        GradientDrawable team1Drawable = team1Background instanceof GradientDrawable ? (GradientDrawable) team1Background : null;
        if (team1Drawable != null) {
            team1Drawable.setColor(color);
        }
        Drawable team2Background = this.binding.viewLayoutPitchers.team2PlayerImageBg.getBackground();
        GradientDrawable team2Drawable = team2Background instanceof GradientDrawable ? (GradientDrawable) team2Background : null;
        if (team2Drawable != null) {
            team2Drawable.setColor(color);
        }
    }

    /**
     * Shows or hides the savings row as a group: two separators and four text views. The group
     * switches together, so the row never shows partly.
     */
    private final void setSavingsPlayerVisible(boolean visible) {
        View separator6 = this.binding.viewLayoutPitchers.separator6Pitchers;
        // 0 and 8 are View.VISIBLE and View.GONE. GONE removes the views from layout, so a hidden
        // savings row takes no space.
        int visibility = visible ? 0 : 8;
        separator6.setVisibility(visibility);
        View separator7 = this.binding.viewLayoutPitchers.separator7Pitchers;
        separator7.setVisibility(visibility);
        TextView titleView = this.binding.viewLayoutPitchers.savingsPlayerTitle;
        titleView.setVisibility(visibility);
        TextView nameView = this.binding.viewLayoutPitchers.savingsPlayerName;
        nameView.setVisibility(visibility);
        TextView positionView = this.binding.viewLayoutPitchers.savingsPlayerPosition;
        positionView.setVisibility(visibility);
        TextView statsView = this.binding.viewLayoutPitchers.savingsPlayerStats;
        statsView.setVisibility(visibility);
    }

    /**
     * Any of the three pitchers may be null. A null team pitcher leaves that team's name, image,
     * position, status and click listeners as an earlier call set them. imageParam is only
     * forwarded to PlayerImageLoader.
     */
    public final void bindPitchers(PitcherData team1Pitcher, PitcherData team2Pitcher, PitcherData savingsPitcher, MatchStatus matchStatus, Integer imageParam) {
        // With nothing to show, the error panel replaces the pitchers layout and the method
        // returns early, so the bound fields and all stats text stay as they were.
        if (team1Pitcher == null && team2Pitcher == null && savingsPitcher == null) {
            View errorLayout = this.binding.errorView;
            errorLayout.setVisibility(0);
            View layoutPitchers = this.binding.viewLayoutPitchers.layoutPitchers;
            layoutPitchers.setVisibility(8);
            return;
        }
        // Any non-null pitcher undoes the error state an earlier all-null call may have left.
        View errorLayout = this.binding.errorView;
        errorLayout.setVisibility(8);
        View layoutPitchers = this.binding.viewLayoutPitchers.layoutPitchers;
        layoutPitchers.setVisibility(0);
        View labelView = this.binding.titleText;
        // The header label is visible only when neither team pitcher has a title. For example, a
        // team 1 title of "Starter" with no team 2 pitcher gives noTitles false, which hides the
        // label.
        String team1Title = team1Pitcher != null ? team1Pitcher.getPitcherTitle() : null;
        boolean noTitles = false;
        if (team1Title == null) {
            String team2Title = team2Pitcher != null ? team2Pitcher.getPitcherTitle() : null;
            if (team2Title == null) {
                noTitles = true;
            }
        }
        labelView.setVisibility(noTitles ? 0 : 8);
        if (team1Pitcher != null) {
            PitcherData bound = this.boundTeam1Pitcher;
            // A pitcher with the same id as the last one bound keeps the existing name text and
            // image, which avoids reloading the image on every refresh.
            boolean sameTeam1Pitcher = bound != null && bound.getId() == team1Pitcher.getId();
            if (!sameTeam1Pitcher) {
                TextView nameView = this.binding.viewLayoutPitchers.team1PlayerName;
                String name = team1Pitcher.getName();
                if (name == null) {
                    name = "";
                }
                String hand = team1Pitcher.getHand();
                // The hand value is appended right after the name with no separator; a null name
                // or hand adds nothing. Any spacing must come from the data.
                nameView.setText(name + (hand != null ? hand : ""));
                ImageView imageView = this.binding.viewLayoutPitchers.team1PlayerImage;
                // PlayerImageLoader is called with SportType.MLB for every pitcher, with the
                // pitcher id and the caller's imageParam.
                PlayerImageLoader.load(imageView, SportType.MLB, team1Pitcher.getId(), imageParam);
                // Updated only when the id changed. When the id matches, the older object stays
                // stored even if the new one carries fresher data.
                this.boundTeam1Pitcher = team1Pitcher;
            }
            // Unlike the name and image, the position, status and click listeners below are
            // rewritten on every call, even for an unchanged pitcher.
            String position = team1Pitcher.getPosition();
            if (position == null) {
                position = "";
            }
            TextView positionView = this.binding.viewLayoutPitchers.team1PlayerPosition;
            String number = team1Pitcher.getNumber();
            // A null or blank number shows the position alone, so a blank number never produces a
            // stray "#". Otherwise the number, the position and the "#" and " | " pieces go to
            // ModelTextUtils.concatThreeStrings.
            positionView.setText((number == null || StringsKt.isBlank(number)) ? position : ModelTextUtils.concatThreeStrings("#", team1Pitcher.getNumber(), " | ", position));
            View statusView = this.binding.viewLayoutPitchers.team1Status;
            // The status view is hidden when there is no title. Its text is still set to an empty
            // string, so no stale title remains.
            statusView.setVisibility(team1Pitcher.getPitcherTitle() != null ? 0 : 8);
            TextView statusText = this.binding.viewLayoutPitchers.team1Status;
            String pitcherTitle = team1Pitcher.getPitcherTitle();
            String upperTitle;
            if (pitcherTitle != null) {
                Locale locale = Locale.getDefault();
                // Uppercasing uses the device's default locale, so locale-specific casing rules
                // apply to the title.
                upperTitle = pitcherTitle.toUpperCase(locale);
            } else {
                upperTitle = "";
            }
            statusText.setText(upperTitle);
            // The name and the image each get a new listener for the current pitcher. The int
            // passed is 0 and 1 here and 2 and 3 for team 2, which gives each of the four targets
            // its own value.
            this.binding.viewLayoutPitchers.team1PlayerName.setOnClickListener(new PlayerClickListener(this, team1Pitcher, 0));
            this.binding.viewLayoutPitchers.team1PlayerImage.setOnClickListener(new PlayerClickListener(this, team1Pitcher, 1));
        }
        // Same steps as the team 1 block, applied to the team 2 views and boundTeam2Pitcher.
        if (team2Pitcher != null) {
            PitcherData bound = this.boundTeam2Pitcher;
            boolean sameTeam2Pitcher = bound != null && bound.getId() == team2Pitcher.getId();
            if (!sameTeam2Pitcher) {
                TextView nameView = this.binding.viewLayoutPitchers.team2PlayerName;
                String name = team2Pitcher.getName();
                if (name == null) {
                    name = "";
                }
                String hand = team2Pitcher.getHand();
                nameView.setText(name + (hand != null ? hand : ""));
                ImageView imageView = this.binding.viewLayoutPitchers.team2PlayerImage;
                PlayerImageLoader.load(imageView, SportType.MLB, team2Pitcher.getId(), imageParam);
                this.boundTeam2Pitcher = team2Pitcher;
            }
            String position = team2Pitcher.getPosition();
            if (position == null) {
                position = "";
            }
            TextView positionView = this.binding.viewLayoutPitchers.team2PlayerPosition;
            String number = team2Pitcher.getNumber();
            positionView.setText((number == null || StringsKt.isBlank(number)) ? position : ModelTextUtils.concatThreeStrings("#", team2Pitcher.getNumber(), " | ", position));
            View statusView = this.binding.viewLayoutPitchers.team2Status;
            statusView.setVisibility(team2Pitcher.getPitcherTitle() != null ? 0 : 8);
            TextView statusText = this.binding.viewLayoutPitchers.team2Status;
            String pitcherTitle = team2Pitcher.getPitcherTitle();
            String upperTitle;
            if (pitcherTitle != null) {
                Locale locale = Locale.getDefault();
                upperTitle = pitcherTitle.toUpperCase(locale);
            } else {
                upperTitle = "";
            }
            statusText.setText(upperTitle);
            this.binding.viewLayoutPitchers.team2PlayerName.setOnClickListener(new PlayerClickListener(this, team2Pitcher, 2));
            this.binding.viewLayoutPitchers.team2PlayerImage.setOnClickListener(new PlayerClickListener(this, team2Pitcher, 3));
        }
        // The savings row has no image, no id cache and no click listener. When present, its text
        // is rewritten in full on every call.
        if (savingsPitcher == null) {
            setSavingsPlayerVisible(false);
        } else {
            setSavingsPlayerVisible(true);
            TextView titleView = this.binding.viewLayoutPitchers.savingsPlayerTitle;
            String pitcherTitle = savingsPitcher.getPitcherTitle();
            if (pitcherTitle == null) {
                pitcherTitle = "";
            }
            // Unlike the team status views, the savings title is shown as given, with no
            // uppercasing, and is never hidden by itself.
            titleView.setText(pitcherTitle);
            TextView nameView = this.binding.viewLayoutPitchers.savingsPlayerName;
            String name = savingsPitcher.getName();
            if (name == null) {
                name = "";
            }
            String hand = savingsPitcher.getHand();
            nameView.setText(name + (hand != null ? hand : ""));
            String position = savingsPitcher.getPosition();
            if (position == null) {
                position = "";
            }
            TextView positionView = this.binding.viewLayoutPitchers.savingsPlayerPosition;
            String number = savingsPitcher.getNumber();
            // Same number and position rule as for the team pitchers: a blank number leaves the
            // position alone.
            positionView.setText((number == null || StringsKt.isBlank(number)) ? position : ModelTextUtils.concatThreeStrings("#", savingsPitcher.getNumber(), " | ", position));
            TextView statsView = this.binding.viewLayoutPitchers.savingsPlayerStats;
            PitcherStatsData stats = savingsPitcher.getStats();
            String saves;
            // Integer.toString never returns null, so "0" appears only when the pitcher has no
            // stats object. Saves of 14 show as "14".
            if (stats == null || (saves = Integer.valueOf(stats.getSaves()).toString()) == null) {
                saves = "0";
            }
            statsView.setText(saves);
        }
        // The live branch applies only to MatchStatus.Live. Any other status, including a null
        // one, goes straight to the season stats below.
        if (matchStatus == MatchStatus.Live) {
            Map<StatsType, Integer> liveStats = team1Pitcher != null ? team1Pitcher.getLiveStats() : null;
            // Team 2 is checked only when team 1 has no non-empty live stats. One pitcher with
            // data is enough to take the live branch for both teams.
            boolean hasLiveStats = liveStats != null && !liveStats.isEmpty();
            if (!hasLiveStats) {
                Map<StatsType, Integer> team2LiveStats = team2Pitcher != null ? team2Pitcher.getLiveStats() : null;
                hasLiveStats = team2LiveStats != null && !team2LiveStats.isEmpty();
            }
            // live stats replace the season stats as soon as either pitcher has some
            if (hasLiveStats) {
                // A null pitcher or a live position other than Hitter or Pitcher leaves that
                // team's stats text unchanged in the live branch.
                PitcherLivePosition team1Position = team1Pitcher != null ? team1Pitcher.getLivePosition() : null;
                if (team1Position == PitcherLivePosition.Hitter) {
                    // Re-read because the check above may have passed on team 2's stats alone;
                    // team 1's map can still be null here.
                    Map<StatsType, Integer> team1LiveStats = team1Pitcher.getLiveStats();
                    if (team1LiveStats != null) {
                        TextView team1StatsView = this.binding.viewLayoutPitchers.team1Stats;
                        showHittingStats(team1LiveStats, team1StatsView);
                    }
                } else if (team1Position == PitcherLivePosition.Pitcher) {
                    Map<StatsType, Integer> team1LiveStats = team1Pitcher.getLiveStats();
                    if (team1LiveStats != null) {
                        TextView team1StatsView = this.binding.viewLayoutPitchers.team1Stats;
                        showPitchingStats(team1LiveStats, team1StatsView);
                    }
                }
                PitcherLivePosition team2Position = team2Pitcher != null ? team2Pitcher.getLivePosition() : null;
                // Team 2 is handled independently of team 1, so one team can show hitting figures
                // while the other shows pitching figures.
                if (team2Position == PitcherLivePosition.Hitter) {
                    Map<StatsType, Integer> team2LiveStats = team2Pitcher.getLiveStats();
                    if (team2LiveStats != null) {
                        TextView team2StatsView = this.binding.viewLayoutPitchers.team2Stats;
                        showHittingStats(team2LiveStats, team2StatsView);
                    }
                    // This return and the one below both skip the season block. While live figures
                    // exist, season stats never overwrite the live text.
                    return;
                }
                if (team2Position == PitcherLivePosition.Pitcher) {
                    Map<StatsType, Integer> team2LiveStats = team2Pitcher.getLiveStats();
                    if (team2LiveStats != null) {
                        TextView team2StatsView = this.binding.viewLayoutPitchers.team2Stats;
                        showPitchingStats(team2LiveStats, team2StatsView);
                    }
                }
                return;
            }
        }
        // Season stats are shown when the match is not live or when neither pitcher has live
        // stats. A null pitcher or null stats object shows zeros, so a missing team 1 pitcher
        // still has its stats line set to 0-0 | 0.00.
        PitcherStatsData team1SeasonStats = team1Pitcher != null ? team1Pitcher.getStats() : null;
        TextView team1StatsView = this.binding.viewLayoutPitchers.team1Stats;
        // Locale.US fixes the decimal separator as a dot whatever the device locale; the label
        // text still comes from the current translation.
        Locale locale = Locale.US;
        Language language = Language.INSTANCE;
        // Wins, losses and ERA fill the %d, %d and %.2f slots in that order. For example, 12 wins,
        // 7 losses and an ERA of 3.456 give "12-7 | 3.46 " followed by the earned-run-average
        // label.
        String format = String.format(locale, ModelTextUtils.appendString("%d-%d | %.2f ", language.getTranslation().getScore_widget_earned_run_average_abbr()), Arrays.copyOf(new Object[]{Integer.valueOf(team1SeasonStats != null ? team1SeasonStats.getWins() : 0), Integer.valueOf(team1SeasonStats != null ? team1SeasonStats.getLosses() : 0), Float.valueOf(team1SeasonStats != null ? team1SeasonStats.getEra() : 0.0f)}, 3));
        team1StatsView.setText(format);
        PitcherStatsData team2SeasonStats = team2Pitcher != null ? team2Pitcher.getStats() : null;
        TextView team2StatsView = this.binding.viewLayoutPitchers.team2Stats;
        // Same pattern and zero defaults as team 1, built and formatted again for team 2.
        String format2 = String.format(locale, ModelTextUtils.appendString("%d-%d | %.2f ", language.getTranslation().getScore_widget_earned_run_average_abbr()), Arrays.copyOf(new Object[]{Integer.valueOf(team2SeasonStats != null ? team2SeasonStats.getWins() : 0), Integer.valueOf(team2SeasonStats != null ? team2SeasonStats.getLosses() : 0), Float.valueOf(team2SeasonStats != null ? team2SeasonStats.getEra() : 0.0f)}, 3));
        team2StatsView.setText(format2);
    }

    /**
     * Returns whatever setOnPlayerClicked last stored, or null if it was never called.
     */
    public final OnPlayerClickListener getOnPlayerClicked() {
        return this.onPlayerClickListener;
    }

    /**
     * Keys are TalbeRel styleable indices. A key that is absent leaves the matching colours as
     * they are, and the background colour reaches only the two player image backgrounds.
     */
    public final void setAttributes(Map<Integer, Integer> scoreAttrRes) {
        // Only these four styleable keys are read, and any other map entries are ignored. The
        // colours apply in the order primary text, secondary text, background, border.
        Integer primaryColor = scoreAttrRes.get(R.styleable.TalbeRel_sr_primaryTextColor);
        if (primaryColor != null) {
            setPrimaryColor(primaryColor.intValue());
        }
        Integer secondaryColor = scoreAttrRes.get(R.styleable.TalbeRel_sr_secondaryTextColor);
        if (secondaryColor != null) {
            setSecondaryColor(secondaryColor.intValue());
        }
        Integer backgroundColor = scoreAttrRes.get(R.styleable.TalbeRel_sr_backgroundColor);
        if (backgroundColor != null) {
            setPlayerBgColor(backgroundColor.intValue());
        }
        Integer borderColor = scoreAttrRes.get(R.styleable.TalbeRel_sr_borderColor);
        if (borderColor != null) {
            setBorderColor(borderColor.intValue());
        }
    }

    /**
     * Colours the divider, separators 1 to 4, 6 and 7, and the outline of both player image
     * backgrounds.
     */
    public final void setBorderColor(int color) {
        this.binding.divider.setBackgroundColor(color);
        this.binding.viewLayoutPitchers.separator1Pitchers.setBackgroundColor(color);
        this.binding.viewLayoutPitchers.separator4Pitchers.setBackgroundColor(color);
        this.binding.viewLayoutPitchers.separator2Pitchers.setBackgroundColor(color);
        this.binding.viewLayoutPitchers.separator3Pitchers.setBackgroundColor(color);
        // Separators 6 and 7 are coloured even while setSavingsPlayerVisible has them gone, so
        // they have the right colour once the savings row shows.
        this.binding.viewLayoutPitchers.separator6Pitchers.setBackgroundColor(color);
        this.binding.viewLayoutPitchers.separator7Pitchers.setBackgroundColor(color);
        Drawable team1Background = this.binding.viewLayoutPitchers.team1PlayerImageBg.getBackground();
        GradientDrawable team1Drawable = team1Background instanceof GradientDrawable ? (GradientDrawable) team1Background : null;
        if (team1Drawable != null) {
            // The stroke is separatorHeight pixels wide, so the image outline matches the
            // separator thickness. It changes the same drawable whose fill setPlayerBgColor sets,
            // leaving that fill as is.
            team1Drawable.setStroke(this.separatorHeight, color);
        }
        Drawable team2Background = this.binding.viewLayoutPitchers.team2PlayerImageBg.getBackground();
        GradientDrawable team2Drawable = team2Background instanceof GradientDrawable ? (GradientDrawable) team2Background : null;
        if (team2Drawable != null) {
            team2Drawable.setStroke(this.separatorHeight, color);
        }
    }

    /**
     * Replaces the stored listener; passing null clears it.
     */
    public final void setOnPlayerClicked(OnPlayerClickListener onPlayerClicked) {
        this.onPlayerClickListener = onPlayerClicked;
    }

    /**
     * Primary colour covers the team status, name and stats views and the savings title, name and
     * stats. Position views take the secondary colour instead.
     */
    public final void setPrimaryColor(int color) {
        this.binding.viewLayoutPitchers.team1Status.setTextColor(color);
        this.binding.viewLayoutPitchers.team2Status.setTextColor(color);
        this.binding.viewLayoutPitchers.team1PlayerName.setTextColor(color);
        this.binding.viewLayoutPitchers.team2PlayerName.setTextColor(color);
        this.binding.viewLayoutPitchers.team1Stats.setTextColor(color);
        this.binding.viewLayoutPitchers.team2Stats.setTextColor(color);
        this.binding.viewLayoutPitchers.savingsPlayerTitle.setTextColor(color);
        this.binding.viewLayoutPitchers.savingsPlayerName.setTextColor(color);
        this.binding.viewLayoutPitchers.savingsPlayerStats.setTextColor(color);
    }

    /**
     * Secondary colour covers the three position views and the header label.
     */
    public final void setSecondaryColor(int color) {
        this.binding.viewLayoutPitchers.team1PlayerPosition.setTextColor(color);
        this.binding.viewLayoutPitchers.team2PlayerPosition.setTextColor(color);
        this.binding.viewLayoutPitchers.savingsPlayerPosition.setTextColor(color);
        this.binding.titleText.setTextColor(color);
    }

    /**
     * The raw Map is read by StatsType key. Values must be Integer for the %d slots; another
     * numeric type, such as Long, would make String.format throw.
     */
    public static void showHittingStats(Map statsMap, TextView statsView) {
        Locale locale = Locale.US;
        Language language = Language.INSTANCE;
        // Hits, at-bats, runs scored and runs batted in fill the four %d slots in that order. For
        // example, 2 hits in 4 at-bats with 1 run and 3 RBI give a line that begins "2-4 | 1".
        String formatted = String.format(locale, ModelTextUtils.concatThreeStrings("%d-%d | %d ", language.getTranslation().getMlb_runs_short(), " | %d ", language.getTranslation().getMlb_runs_batted_in_short()), Arrays.copyOf(new Object[]{statsMap.get(StatsType.HittingHits), statsMap.get(StatsType.HittingAtBats), statsMap.get(StatsType.HittingTotalRunsScored), statsMap.get(StatsType.HittingRunsBattedIn)}, 4));
        statsView.setText(formatted);
    }

    /**
     * Formats a live pitching line: innings pitched, hits allowed, earned runs and strikeouts.
     */
    public static void showPitchingStats(Map statsMap, TextView statsView) {
        Object innings;
        // The cast requires the outs value to be an Integer or absent; a value of another type
        // throws ClassCastException here.
        Number outsPitched = (Integer) statsMap.get(StatsType.PitchingOverallOutsPitched);
        if (outsPitched != null) {
            int outs = outsPitched.intValue();
            // Outs are split into whole innings and leftover outs. For example, 17 outs give
            // floor(17 / 3.0) = 5 innings and 17 % 3 = 2 outs.
            int fullInnings = (int) (float) Math.floor(outs / 3.0f);
            int remainingOuts = outs % 3;
            // innings pitched are shown as "full.outs", e.g. 5.2
            if (remainingOuts > 0) {
                // Shows a partial inning with its leftover outs after a dot, so 17 outs become
                // "5.2". Exact multiples of three, such as 18, show as "6", and 0 outs show as
                // "0".
                innings = fullInnings + "." + remainingOuts;
            } else {
                innings = String.valueOf(fullInnings);
            }
        } else {
            innings = null;
        }
        // With no outs entry the innings slot falls back to the Integer 0. This works because the
        // slot is %s, which accepts either a String or a number.
        if (innings == null) {
            innings = 0;
        }
        Locale locale = Locale.US;
        Language language = Language.INSTANCE;
        // innings fills the %s slot, and hits allowed, earned runs and strikeouts fill the three
        // %d slots in that order. The labels come from the current translation and Locale.US fixes
        // number formatting.
        String formatted = String.format(locale, ModelTextUtils.appendThreeStrings(new StringBuilder(HashCombiner.concat("%s ", language.getTranslation().getMlb_innings_pitched_short(), " | %d ", language.getTranslation().getMlb_hits_allowed_short(), " | %d ")), language.getTranslation().getMlb_earned_runs_short(), " | %d ", language.getTranslation().getMlb_strikeouts_abbr()), Arrays.copyOf(new Object[]{innings, statsMap.get(StatsType.PitchingOverallHitsAllowed), statsMap.get(StatsType.PitchingOverallEarnedRunsAllowed), statsMap.get(StatsType.PitchingOverallTotalStrikeouts)}, 4));
        statsView.setText(formatted);
    }
}
