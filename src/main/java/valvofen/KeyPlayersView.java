/*
 * Shows one key player per team, each with up to three stats, or an error view when neither team
 * has a player. The constructor inflates the layout, looks up every child view and wraps them in
 * two binding objects. If any view is missing, construction fails with a NullPointerException that
 * names the resource. setKeyPlayers does the first full bind and decides between the error view
 * and the player panel. updatePlayers later rebinds a team's header only when its player id
 * differs from the one cached in team1Data or team2Data, and it always refreshes the stats.
 * setAttributes recolors the views from a map keyed by styleable index.
 */
package valvofen;

import app.bindings.ErrorStatePanelBinding;
import app.bindings.KeyPlayersLayoutBinding;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.domain.models.KeyPlayer;
import ag.sportradar.mobile.widgets.us.domain.models.KeyPlayerData;
import ag.sportradar.mobile.widgets.us.domain.models.PlayerStat;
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

import app.compose.text.FlowUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.collections.x_2;

import images.PlayerImageLoader;

public final class KeyPlayersView extends FrameLayout {
    /**
     * Stored by setOnPlayerClicked and returned by getOnPlayerClicked; no method in this class
     * invokes it directly.
     */
    public OnPlayerClickListener playerClickListener;
    /**
     * Holds the outer layout's views and, under errorPanel, the nested key-players layout. It is
     * assigned only once, in the constructor, and every other method reaches views only through
     * it.
     */
    public final ErrorStatePanelBinding binding;
    /**
     * Pixel width used for the stroke of both image backgrounds, read from
     * default_separator_height so the rings match the separator line thickness.
     */
    public final int separatorStrokeWidth;
    /**
     * Last data bound by bindTeam1Player, set only when that data had a non-null player;
     * updatePlayers compares its player id with incoming data to decide whether to rebind the
     * header.
     */
    public KeyPlayerData team1Data;
    /**
     * Team-2 counterpart of team1Data, written only by bindTeam2Player and compared in
     * updatePlayers.
     */
    public KeyPlayerData team2Data;

    public KeyPlayersView(final Context context) {
        super(context, null);
        // With attachToRoot false, inflate returns the layout's own root rather than this
        // FrameLayout, so the root is added as a child by hand and can later be cast to
        // LinearLayout for the binding.
        final View root = LayoutInflater.from(context).inflate(R.layout.view_widget_score_key_players, this, false);
        this.addView(root);
        // Each lookup records its id so a missing view can be reported by resource name
        int id = R.id.error_layout;
        // Each lookup must succeed before the next runs, and the first null falls out of the
        // nesting to a throw. The four outer views are searched under root; the rest are searched
        // under layout_key_players.
        final ErrorView errorView = (ErrorView)FlowUtils.findOptionalView(root, id);
        if (errorView != null) {
            id = R.id.key_players_separator;
            final View keyPlayersSeparator = FlowUtils.findOptionalView(root, id);
            if (keyPlayersSeparator != null) {
                id = R.id.label_key_players;
                final TextView messageText = (TextView)FlowUtils.findOptionalView(root, id);
                if (messageText != null) {
                    id = R.id.layout_key_players;
                    final View layoutKeyPlayers = FlowUtils.findOptionalView(root, id);
                    if (layoutKeyPlayers != null) {

                        // layout_key_players must be a ConstraintLayout, or this cast throws
                        // ClassCastException; every later lookup is scoped to this subtree.
                        final ConstraintLayout keyPlayersRoot = (ConstraintLayout)layoutKeyPlayers;
                        id = R.id.separator1;

                        View separator1 = FlowUtils.findOptionalView(layoutKeyPlayers, id);
                        if (separator1 != null) {
                            id = R.id.separator2;
                            View separator2 = FlowUtils.findOptionalView(layoutKeyPlayers, id);
                            if (separator2 != null) {
                                id = R.id.separator3;
                                View separator3 = FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                if (separator3 != null) {
                                    id = R.id.team1_player_image;
                                    ImageView team1PlayerImage = (ImageView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                    if (team1PlayerImage != null) {
                                        id = R.id.team1_player_image_bg;
                                        FrameLayout team1PlayerImageBg = (FrameLayout) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                        if (team1PlayerImageBg != null) {
                                            id = R.id.team1_player_name;
                                            TextView team1PlayerName = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                            if (team1PlayerName != null) {
                                                id = R.id.team1_player_position;
                                                TextView team1PlayerPosition = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                if (team1PlayerPosition != null) {
                                                    id = R.id.team1_stat1_name;
                                                    TextView team1Stat1Name = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                    if (team1Stat1Name != null) {
                                                        id = R.id.team1_stat1_value;
                                                        TextView team1Stat1Value = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                        if (team1Stat1Value != null) {
                                                            id = R.id.team1_stat2_name;
                                                            TextView team1Stat2Name = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                            if (team1Stat2Name != null) {
                                                                id = R.id.team1_stat2_value;
                                                                TextView team1Stat2Value = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                if (team1Stat2Value != null) {
                                                                    id = R.id.team1_stat3_name;
                                                                    TextView team1Stat3Name = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                    if (team1Stat3Name != null) {
                                                                        id = R.id.team1_stat3_value;
                                                                        TextView team1Stat3Value = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                        if (team1Stat3Value != null) {
                                                                            id = R.id.team2_player_image;
                                                                            ImageView team2PlayerImage = (ImageView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                            if (team2PlayerImage != null) {
                                                                                id = R.id.team2_player_image_bg;
                                                                                FrameLayout team2PlayerImageBg = (FrameLayout) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                                if (team2PlayerImageBg != null) {
                                                                                    id = R.id.team2_player_name;
                                                                                    TextView team2PlayerName = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                                    if (team2PlayerName != null) {
                                                                                        id = R.id.team2_player_position;
                                                                                        TextView team2PlayerPosition = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                                        if (team2PlayerPosition != null) {
                                                                                            id = R.id.team2_stat1_name;
                                                                                            TextView team2Stat1Name = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                                            if (team2Stat1Name != null) {
                                                                                                id = R.id.team2_stat1_value;
                                                                                                TextView team2Stat1Value = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                                                if (team2Stat1Value != null) {
                                                                                                id = R.id.team2_stat2_name;
                                                                                                TextView team2Stat2Name = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                                                if (team2Stat2Name != null) {
                                                                                                id = R.id.team2_stat2_value;
                                                                                                TextView team2Stat2Value = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                                                if (team2Stat2Value != null) {
                                                                                                id = R.id.team2_stat3_name;
                                                                                                TextView team2Stat3Name = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                                                if (team2Stat3Name != null) {
                                                                                                id = R.id.team2_stat3_value;
                                                                                                TextView team2Stat3Value = (TextView) FlowUtils.findOptionalView(layoutKeyPlayers, id);
                                                                                                if (team2Stat3Value != null) {
                                                                                                    // Reached only when all 23 nested views exist; they
                                                                                                    // are passed with their container in
                                                                                                    // team-1-then-team-2 order, which the binding's
                                                                                                    // fields mirror.
                                                                                                    KeyPlayersLayoutBinding keyPlayersLayoutBinding = new KeyPlayersLayoutBinding(keyPlayersRoot, separator1, separator2, separator3, team1PlayerImage, team1PlayerImageBg, team1PlayerName, team1PlayerPosition, team1Stat1Name, team1Stat1Value, team1Stat2Name, team1Stat2Value, team1Stat3Name, team1Stat3Value, team2PlayerImage, team2PlayerImageBg, team2PlayerName, team2PlayerPosition, team2Stat1Name, team2Stat1Value, team2Stat2Name, team2Stat2Value, team2Stat3Name, team2Stat3Value);


                                                                                                    binding = new ErrorStatePanelBinding((LinearLayout) root, errorView, keyPlayersSeparator, messageText, keyPlayersLayoutBinding);
                                                                                                    // Both final fields are assigned only on this
                                                                                                    // success path, and the return skips the throws
                                                                                                    // below, so a constructed view never has a null
                                                                                                    // binding.
                                                                                                    separatorStrokeWidth = this.getResources().getDimensionPixelSize(R.dimen.default_separator_height);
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

                        // Reached when a lookup inside layout_key_players fails; id still holds
                        // that lookup's id, so the message names the exact missing view.
                        String resourceName = layoutKeyPlayers.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }

        // Reached when one of the four outer lookups fails, again naming the view whose id was
        // last assigned.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Both views are first set INVISIBLE (4), so a hidden slot keeps its layout space. They become
     * VISIBLE (0) only for a non-null stat whose value is above zero, so a null, zero or negative
     * value leaves the slot blank but still holding any old text. A null name shows as an empty
     * string.
     */
    public static void bindStat(PlayerStat stat, TextView nameView, TextView valueView, boolean isAvg) {
        nameView.setVisibility(4);
        valueView.setVisibility(4);

        if (stat != null && stat.getValue() > 0.0F) {
            String name = stat.getName();
            if (name == null) name = "";
            nameView.setText(name);
            float raw = stat.getValue();
            String valueText;
            if (isAvg) {
                // Averages get one decimal with a dot separator whatever the device locale, e.g.
                // 12.34 gives "12.3"; the one-element copied array is the varargs argument list.
                valueText = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(raw)}, 1));
            } else {
                // Counts are cast to int, which truncates toward zero, e.g. 7.9 gives "7".
                valueText = String.valueOf((int)raw);
            }

            valueView.setText(valueText);
            nameView.setVisibility(0);
            valueView.setVisibility(0);
        }

    }

    /**
     * Feeds list entries 0, 1 and 2 to the three team-1 stat slots through bindStat, which hides a
     * slot whose entry is null. An empty list returns at once and leaves the slots as they were.
     * getStats must not return null.
     */
    private void setPlayerTeam1Stats(KeyPlayerData data) {
        List<PlayerStat> stats = data.getStats();
        if (!stats.isEmpty()) {
            Object stat = x_2.C0(0, stats);
            boolean isAvg = data.isAvg();
            TextView nameView = this.binding.errorPanel.team1Stat1Name;
            TextView valueView = this.binding.errorPanel.team1Stat1Value;
            bindStat((PlayerStat) stat, nameView, valueView, isAvg);
            stat = x_2.C0(1, stats);
            isAvg = data.isAvg();
            nameView = this.binding.errorPanel.team1Stat2Name;
            valueView = this.binding.errorPanel.team1Stat2Value;
            bindStat((PlayerStat) stat, nameView, valueView, isAvg);
            stat = x_2.C0(2, stats);
            isAvg = data.isAvg();
            nameView = this.binding.errorPanel.team1Stat3Name;
            valueView = this.binding.errorPanel.team1Stat3Value;
            bindStat((PlayerStat) stat, nameView, valueView, isAvg);
        }
    }

    /**
     * Same as setPlayerTeam1Stats, but for the three team-2 stat slots.
     */
    private void setPlayerTeam2Stats(KeyPlayerData data) {
        List<PlayerStat> stats = data.getStats();
        if (!stats.isEmpty()) {
            Object stat = x_2.C0(0, stats);
            boolean isAvg = data.isAvg();
            TextView nameView = this.binding.errorPanel.team2Stat1Name;
            TextView valueView = this.binding.errorPanel.team2Stat1Value;
            bindStat((PlayerStat) stat, nameView, valueView, isAvg);
            stat = x_2.C0(1, stats);
            isAvg = data.isAvg();
            nameView = this.binding.errorPanel.team2Stat2Name;
            valueView = this.binding.errorPanel.team2Stat2Value;
            bindStat((PlayerStat) stat, nameView, valueView, isAvg);
            stat = x_2.C0(2, stats);
            isAvg = data.isAvg();
            nameView = this.binding.errorPanel.team2Stat3Name;
            valueView = this.binding.errorPanel.team2Stat3Value;
            bindStat((PlayerStat) stat, nameView, valueView, isAvg);
        }
    }

    /**
     * If neither argument carries a player, this shows the error view, sets the label GONE (8) and
     * returns, leaving the player views untouched. Otherwise it hides the error view, shows the
     * translated label and binds both headers; each bind skips a side without a player. Stats are
     * then filled for each non-null data, even one whose player is null.
     */
    public final void setKeyPlayers(KeyPlayerData team1Player, KeyPlayerData team2Player, Integer defaultImage) {
        KeyPlayer player = team1Player == null ? null : team1Player.getPlayer();
        if (player == null) {
            player = team2Player == null ? null : team2Player.getPlayer();
            if (player == null) {
                // Both players are absent here: either the data is null or getPlayer returned null
                // on each side.
                View errorLayout = this.binding.errorView;
                errorLayout.setVisibility(0);
                TextView labelKeyPlayers = this.binding.messageText;
                labelKeyPlayers.setVisibility(8);
                return;
            }
        }

        View errorLayout = this.binding.errorView;
        errorLayout.setVisibility(8);
        // The label text comes from the current Language translation each time, so it follows a
        // language change on the next full bind.
        this.binding.messageText.setText(Language.INSTANCE.getTranslation().getScore_widget_key_players());
        TextView labelKeyPlayers = this.binding.messageText;
        labelKeyPlayers.setVisibility(0);
        // Headers are bound before stats; the bind methods also cache the data that updatePlayers
        // later compares against.
        this.bindTeam1Player(team1Player, defaultImage);
        this.bindTeam2Player(team2Player, defaultImage);
        if (team1Player != null) {
            this.setPlayerTeam1Stats(team1Player);
        }

        if (team2Player != null) {
            this.setPlayerTeam2Stats(team2Player);
        }
    }

    /**
     * Does nothing when the data or its player is null, so the previous player, team1Data and the
     * click listeners stay in place. Otherwise it caches the data, then sets the name, the shirt
     * and position line, the image and the click listeners.
     */
    public final void bindTeam1Player(KeyPlayerData keyPlayerData, Integer defaultImage) {
        KeyPlayer player = keyPlayerData != null ? keyPlayerData.getPlayer() : null;
        if (player != null) {
            this.team1Data = keyPlayerData;
            String name = player.getName();
            if (name == null) name = "";
            binding.errorPanel.team1PlayerName.setText(name);

            String shirt = player.getShirtNumber();
            if (shirt == null) shirt = "";
            String pos = player.getPosition();
            // Builds the line as "#" + shirt + " | " + position, e.g. "23" and "F" give "#23 | F";
            // null parts become empty, giving "# | " at worst.
            binding.errorPanel.team1PlayerPosition.setText("#" + shirt + " | " + (pos != null ? pos : ""));
            ImageView team1PlayerImage = binding.errorPanel.team1PlayerImage;
            // The sport is always passed as NBA, along with the player id and the fallback image
            // for the loader.
            PlayerImageLoader.load(team1PlayerImage, SportType.NBA, player.getId(), defaultImage);
            KeyPlayer keyPlayer = keyPlayerData.getPlayer();
            if (keyPlayer != null) {
                // The name and the image each get their own listener, built with this view, the
                // player and a distinct int (2 and 3 here, 0 and 1 for team 2). A rebind replaces
                // both listeners.
                this.binding.errorPanel.team1PlayerName.setOnClickListener(new KeyPlayerClickListener(this, keyPlayer, 2));
                this.binding.errorPanel.team1PlayerImage.setOnClickListener(new KeyPlayerClickListener(this, keyPlayer, 3));
            }
        }
    }

    /**
     * Partial refresh for each non-null argument. The header is rebound only when the new player
     * id differs from the cached one, e.g. cached 5 and incoming 5 refresh only the stats, while
     * incoming 7 rebinds and then refreshes. If the incoming player is null against a cached id,
     * the ids differ but the bind no-ops, so the old player stays shown. The error view and label
     * are never touched here.
     */
    public final void updatePlayers(KeyPlayerData player1, KeyPlayerData player2, Integer defaultImage) {

        if (player1 != null) {
            KeyPlayer player = player1.getPlayer();
            Long player1Id = player == null ? null : player.getId();
            KeyPlayerData current = this.team1Data;
            Long currentId;
            if (current == null) {
                currentId = null;
            } else {
                KeyPlayer currentPlayer = current.getPlayer();
                currentId = currentPlayer == null ? null : currentPlayer.getId();
            }

            // Objects.equals treats two null ids as equal, so a missing player with nothing cached
            // skips the rebind.
            if (!Objects.equals(player1Id, currentId)) {
                this.bindTeam1Player(player1, defaultImage);
            }

            // Stats refresh even when the header is unchanged, so live stat values update without
            // reloading the image.
            this.setPlayerTeam1Stats(player1);
        }

        if (player2 != null) {
            KeyPlayer player = player2.getPlayer();
            Long player2Id = player == null ? null : player.getId();
            KeyPlayerData current = this.team2Data;
            Long currentId;
            if (current == null) {
                currentId = null;
            } else {
                KeyPlayer currentPlayer = current.getPlayer();
                currentId = currentPlayer == null ? null : currentPlayer.getId();
            }

            if (!Objects.equals(player2Id, currentId)) {
                this.bindTeam2Player(player2, defaultImage);
            }

            this.setPlayerTeam2Stats(player2);
        }

    }

    /**
     * Mirrors bindTeam1Player for the second column: it no-ops without a player, and otherwise
     * caches team2Data and binds the name, the position line, the image and the listeners tagged 0
     * and 1.
     */
    public final void bindTeam2Player(KeyPlayerData player, Integer defaultImage) {

        KeyPlayer playerObj =
                (player != null) ? player.getPlayer() : null;

        if (playerObj != null) {

            this.team2Data = player;

            // Player name
            String name = playerObj.getName();
            if (name == null) name = "";
            this.binding.errorPanel.team2PlayerName.setText(name);


            // Jersey number + position (null safe)
            String shirt = playerObj.getShirtNumber();
            String pos = playerObj.getPosition();

            if (shirt == null) shirt = "";
            // Both parts are made non-null before concatenation, giving the same "#23 | F" format
            // as team 1.
            if (pos == null) pos = "";

            this.binding.errorPanel.team2PlayerPosition.setText(
                    "#" + shirt + " | " + pos
            );


            // Player image load
            ImageView imageView =
                    this.binding.errorPanel.team2PlayerImage;

            // As for team 1, the sport is always NBA, and the fallback image comes from the
            // caller.
            PlayerImageLoader.load(
                    imageView,
                    SportType.NBA,
                    playerObj.getId(),
                    defaultImage
            );


            // Click listener
            KeyPlayer keyPlayer =
                    player != null ? player.getPlayer() : null;

            if (keyPlayer != null) {

                this.binding.errorPanel.team2PlayerName.setOnClickListener(
                        new KeyPlayerClickListener(
                                this,
                                keyPlayer,
                                0
                        )
                );

                this.binding.errorPanel.team2PlayerImage.setOnClickListener(
                        new KeyPlayerClickListener(
                                this,
                                keyPlayer,
                                1
                        )
                );
            }
        }
    }

    public final OnPlayerClickListener getOnPlayerClicked() {
        return this.playerClickListener;
    }

    /**
     * Each color is looked up by its styleable index, and a missing key leaves that group of views
     * unchanged. The order is primary text, secondary text, border, then image background. The one
     * local is reused for every lookup despite its name.
     */
    public final void setAttributes(Map<Integer, Integer> scoreAttrRes) {
        Integer primaryTextColor;
        primaryTextColor = (Integer) scoreAttrRes.get(R.styleable.TalbeRel_sr_primaryTextColor);
        if (primaryTextColor != null) {
            int primaryColor = primaryTextColor;
            this.setPrimaryColor(primaryColor);
        }

        primaryTextColor = (Integer) scoreAttrRes.get(R.styleable.TalbeRel_sr_secondaryTextColor);
        if (primaryTextColor != null) {
            int secondaryTextColor = primaryTextColor;
            this.setSecondaryColor(secondaryTextColor);
        }

        primaryTextColor = (Integer) scoreAttrRes.get(R.styleable.TalbeRel_sr_borderColor);
        if (primaryTextColor != null) {
            int borderColor = primaryTextColor;
            this.setBorderColor(borderColor);
        }

        primaryTextColor = (Integer) scoreAttrRes.get(R.styleable.TalbeRel_sr_backgroundColor);
        if (primaryTextColor != null) {
            int backgroundColor = primaryTextColor;
            this.setPlayerImgBackgroundColor(backgroundColor);
        }
    }

    /**
     * Paints the outer divider and the three inner separators with the color. It also sets the
     * same color as the stroke of both image backgrounds, but only when a background is a
     * GradientDrawable; any other drawable is skipped without error.
     */
    public final void setBorderColor(int color) {
        this.binding.divider.setBackgroundColor(color);
        this.binding.errorPanel.separator1.setBackgroundColor(color);
        this.binding.errorPanel.separator2.setBackgroundColor(color);
        this.binding.errorPanel.separator3.setBackgroundColor(color);
        Drawable background = this.binding.errorPanel.team1PlayerImageBg.getBackground();
        GradientDrawable gradient;
        if (background instanceof GradientDrawable) {
            gradient = (GradientDrawable) background;
        } else {
            gradient = null;
        }

        GradientDrawable drawable = gradient;
        // The stroke width is the separator height read in the constructor, so ring and separator
        // lines have equal thickness.
        int strokeWidth = this.separatorStrokeWidth;
        if (gradient != null) {
            drawable.setStroke(strokeWidth, color);
        }

        Drawable secondBackground = this.binding.errorPanel.team2PlayerImageBg.getBackground();
        if (secondBackground instanceof GradientDrawable) {
            gradient = (GradientDrawable) secondBackground;
        } else {
            gradient = null;
        }

        drawable = gradient;
        strokeWidth = this.separatorStrokeWidth;
        if (drawable != null) {
            drawable.setStroke(strokeWidth, color);
        }

    }

    public final void setOnPlayerClicked(OnPlayerClickListener listener) {
        this.playerClickListener = listener;
    }

    /**
     * Fills both image backgrounds with the color, again only when they are GradientDrawable
     * instances; this leaves the stroke from setBorderColor as it is.
     */
    public final void setPlayerImgBackgroundColor(int color) {
        Drawable background = this.binding.errorPanel.team1PlayerImageBg.getBackground();
        GradientDrawable gradient;
        if (background instanceof GradientDrawable) {
            gradient = (GradientDrawable) background;
        } else {
            gradient = null;
        }

        GradientDrawable drawable = gradient;
        if (gradient != null) {
            drawable.setColor(color);
        }

        Drawable secondBackground = this.binding.errorPanel.team2PlayerImageBg.getBackground();
        if (secondBackground instanceof GradientDrawable) {
            gradient = (GradientDrawable) secondBackground;
        } else {
            gradient = null;
        }

        drawable = gradient;
        if (gradient != null) {
            drawable.setColor(color);
        }

    }

    /**
     * Primary color covers the label, both player names and all six stat values.
     */
    public final void setPrimaryColor(int color) {
        this.binding.messageText.setTextColor(color);
        this.binding.errorPanel.team1PlayerName.setTextColor(color);
        this.binding.errorPanel.team2PlayerName.setTextColor(color);
        this.binding.errorPanel.team1Stat1Value.setTextColor(color);
        this.binding.errorPanel.team1Stat2Value.setTextColor(color);
        this.binding.errorPanel.team1Stat3Value.setTextColor(color);
        this.binding.errorPanel.team2Stat1Value.setTextColor(color);
        this.binding.errorPanel.team2Stat2Value.setTextColor(color);
        this.binding.errorPanel.team2Stat3Value.setTextColor(color);
    }

    /**
     * Secondary color covers the error view's text, both position lines and all six stat names.
     */
    public final void setSecondaryColor(int color) {
        this.binding.errorView.setTextColor(color);
        this.binding.errorPanel.team1PlayerPosition.setTextColor(color);
        this.binding.errorPanel.team2PlayerPosition.setTextColor(color);
        this.binding.errorPanel.team1Stat1Name.setTextColor(color);
        this.binding.errorPanel.team1Stat2Name.setTextColor(color);
        this.binding.errorPanel.team1Stat3Name.setTextColor(color);
        this.binding.errorPanel.team2Stat1Name.setTextColor(color);
        this.binding.errorPanel.team2Stat2Name.setTextColor(color);
        this.binding.errorPanel.team2Stat3Name.setTextColor(color);
    }
}
