/*
 * Builds a two-sided game-leaders panel. The constructor inflates one layout and resolves fifteen
 * child views into a binding. The colour setters act on the bound views and on the
 * GradientDrawable backgrounds of the two player-image frames, so they can be called at any time
 * after construction. bind fills the left half and then the right half with the same steps: reset
 * visibility, choose an image strategy from the sport, and write the name, last name and stat
 * text. It then passes both stat values to the shared GameLeadersStatView and rebuilds the click
 * listeners.
 */
package valvofen;

import ag.sportradar.mobile.widgets.us.R;
import ag.sportradar.mobile.widgets.us.domain.models.GameLeader;
import ag.sportradar.mobile.widgets.us.domain.models.GameLeaderData;
import ag.sportradar.mobile.widgets.us.domain.models.GoaliePlayerInfoStats;
import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType;
import ag.sportradar.mobile.widgets.us.presentation.OnPlayerClickListener;
import ag.sportradar.mobile.widgets.us.ui.score.views.GameLeadersStatView;
import ag.sportradar.mobile.widgets.us.utils.ImagesUtils;
import ag.sportradar.mobile.widgets.us.utils.PlayerImageSize;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindings.GameLeadersBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import crest.CrestLoader;
import app.collections.x_2;
import java.util.Arrays;
import images.PlayerImageLoader;
import app.compose.text.FlowUtils;

import java.util.Locale;

/**
 * Holds no game data of its own. Each bind call rewrites the text, visibility, padding and click
 * listeners of both halves, so one instance can show a different game on each call.
 */
public final class GameLeadersWidget extends FrameLayout {

    /**
     * Public and mutable. bind never reads it; it only passes this widget into each
     * PlayerClickListener it creates.
     */
    public OnPlayerClickListener playerClickListener;
    /**
     * Holds the inflated root and the fifteen views found in the constructor. Every other method
     * reaches its views through this binding, which is never null once construction returns.
     */
    public final GameLeadersBinding binding;
    /**
     * Pixel size of R.dimen.margin_5. It is read only by bind, which uses it as equal padding on
     * all four sides when a team crest is drawn inside a player image slot.
     */
    public final int paddingSize;

    /**
     * Pixel size of R.dimen.default_separator_height. setBorderColor reuses it as the stroke width
     * around both player image frames, so the ring is as thick as the separator line.
     */
    public final int separatorHeight;

    /**
     * Inflates with attachToRoot set to false and then adds the root by hand. Each nested check
     * stores the id it is about to look up in id. If a lookup returns null, control falls out of
     * the nest with id still naming that view. For example, a missing team2_image leaves id equal
     * to R.id.team2_image, and the thrown message carries that resource name.
     */
    public GameLeadersWidget(Context context) {
        // Passes no attribute set, so no XML attributes reach the FrameLayout.
        super(context, null);
        View root = LayoutInflater.from(context)
                .inflate(R.layout.view_widget_score_game_leaders, this, false);
        addView(root);
        int id = R.id.game_leaders_stats;
        GameLeadersStatView gameLeadersStats = (GameLeadersStatView) FlowUtils.findChildViewById(root, id);
        if (gameLeadersStats != null) {
            id = R.id.separator1;
            View separator1 = FlowUtils.findChildViewById(root, id);
            if (separator1 != null) {
                id = R.id.stats_name;
                TextView statsName = (TextView) FlowUtils.findChildViewById(root, id);
                if (statsName != null) {
                    id = R.id.team1_image;
                    ImageView team1Image = (ImageView) FlowUtils.findChildViewById(root, id);
                    if (team1Image != null) {
                        id = R.id.team1_player_image;
                        ImageView team1PlayerImage = (ImageView) FlowUtils.findChildViewById(root, id);
                        if (team1PlayerImage != null) {
                            id = R.id.team1_player_image_bg;
                            FrameLayout team1PlayerImageBg = (FrameLayout) FlowUtils.findChildViewById(root, id);
                            if (team1PlayerImageBg != null) {
                                id = R.id.team1_player_last_name;
                                TextView team1PlayerLastName = (TextView) FlowUtils.findChildViewById(root, id);
                                if (team1PlayerLastName != null) {
                                    id = R.id.team1_player_name;
                                    TextView team1PlayerName = (TextView) FlowUtils.findChildViewById(root, id);
                                    if (team1PlayerName != null) {
                                        id = R.id.team1_player_stats;
                                        TextView team1PlayerStats = (TextView) FlowUtils.findChildViewById(root, id);
                                        if (team1PlayerStats != null) {
                                            id = R.id.team2_image;
                                            ImageView team2Image = (ImageView) FlowUtils.findChildViewById(root, id);
                                            if (team2Image != null) {
                                                id = R.id.team2_player_image;
                                                ImageView team2PlayerImage = (ImageView) FlowUtils.findChildViewById(root, id);
                                                if (team2PlayerImage != null) {
                                                    id = R.id.team2_player_image_bg;
                                                    FrameLayout team2PlayerImageBg = (FrameLayout) FlowUtils.findChildViewById(root, id);
                                                    if (team2PlayerImageBg != null) {
                                                        id = R.id.team2_player_last_name;
                                                        TextView team2PlayerLastName = (TextView) FlowUtils.findChildViewById(root, id);
                                                        if (team2PlayerLastName != null) {
                                                            id = R.id.team2_player_name;
                                                            TextView team2PlayerName = (TextView) FlowUtils.findChildViewById(root, id);
                                                            if (team2PlayerName != null) {
                                                                id = R.id.team2_player_stats;
                                                                TextView team2PlayerStats = (TextView) FlowUtils.findChildViewById(root, id);
                                                                if (team2PlayerStats != null) {
                                                                    // The final fields are assigned only on this
                                                                    // innermost path. The cast requires the inflated
                                                                    // layout's top element to be a ConstraintLayout.
                                                                    binding = new GameLeadersBinding(
                                                                            (ConstraintLayout) root,
                                                                            gameLeadersStats,
                                                                            separator1,
                                                                            statsName,
                                                                            team1Image,
                                                                            team1PlayerImage,
                                                                            team1PlayerImageBg,
                                                                            team1PlayerLastName,
                                                                            team1PlayerName,
                                                                            team1PlayerStats,
                                                                            team2Image,
                                                                            team2PlayerImage,
                                                                            team2PlayerImageBg,
                                                                            team2PlayerLastName,
                                                                            team2PlayerName,
                                                                            team2PlayerStats);
                                                                    paddingSize =
                                                                            getResources()
                                                                                    .getDimensionPixelSize(
                                                                                            R.dimen
                                                                                                    .margin_5);
                                                                    separatorHeight =
                                                                            getResources()
                                                                                    .getDimensionPixelSize(
                                                                                            R.dimen
                                                                                                    .default_separator_height);
                                                                    // Returning here skips the throw below. Every other
                                                                    // path through the nest reaches it.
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
        // getResourceName gives the full package:type/entry form of the id that failed, which
        // makes the message point at one exact view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final OnPlayerClickListener getOnPlayerClicked() {
        return playerClickListener;
    }

    /**
     * Only stores the listener. Views that are already bound keep the PlayerClickListener objects
     * created by the last bind.
     */
    public final void setOnPlayerClicked(OnPlayerClickListener onPlayerClicked) {
        this.playerClickListener = onPlayerClicked;
    }

    /**
     * The primary colour covers the stat title and both teams' first and last names. The two stat
     * lines take the secondary colour instead.
     */
    public final void setTextPrimaryColor(int color) {
        binding.statsName.setTextColor(color);
        binding.team1PlayerName.setTextColor(color);
        binding.team2PlayerName.setTextColor(color);
        binding.team1PlayerLastName.setTextColor(color);
        binding.team2PlayerLastName.setTextColor(color);
    }

    public final void setTextSecondaryColor(int color) {
        binding.team1PlayerStats.setTextColor(color);
        binding.team2PlayerStats.setTextColor(color);
    }

    /**
     * Forwarded to the stat bar view. setTeam2Color does the same for the right side.
     */
    public final void setTeam1Color(int color) {
        binding.gameLeadersStats.setTeam1Color(color);
    }

    public final void setTeam2Color(int color) {
        binding.gameLeadersStats.setTeam2Color(color);
    }

    /**
     * Colours the separator line and outlines both player-image frames with a stroke
     * separatorHeight pixels wide. A frame whose background is not a GradientDrawable is skipped
     * without any error.
     */
    public final void setBorderColor(int color) {
        binding.separator1.setBackgroundColor(color);
        Drawable team1Background = binding.team1PlayerImageBg.getBackground();
        GradientDrawable team1Drawable =
                team1Background instanceof GradientDrawable
                        ? (GradientDrawable) team1Background
                        : null;
        int i = separatorHeight;
        if (team1Drawable != null) {
            team1Drawable.setStroke(i, color);
        }
        Drawable team2Background = binding.team2PlayerImageBg.getBackground();
        GradientDrawable team2Drawable =
                team2Background instanceof GradientDrawable
                        ? (GradientDrawable) team2Background
                        : null;
        if (team2Drawable != null) {
            team2Drawable.setStroke(i, color);
        }
    }

    /**
     * Sets the fill colour of both player-image frames. A background that is not a
     * GradientDrawable is left unchanged.
     */
    public final void setPlayerBg(int color) {
        Drawable team1Background = binding.team1PlayerImageBg.getBackground();
        GradientDrawable team1Drawable =
                team1Background instanceof GradientDrawable
                        ? (GradientDrawable) team1Background
                        : null;
        if (team1Drawable != null) {
            team1Drawable.setColor(color);
        }
        Drawable team2Background = binding.team2PlayerImageBg.getBackground();
        GradientDrawable team2Drawable =
                team2Background instanceof GradientDrawable
                        ? (GradientDrawable) team2Background
                        : null;
        if (team2Drawable != null) {
            team2Drawable.setColor(color);
        }
    }

    /**
     * Runs the same steps as setPlayerBg: it changes the fill of both frame drawables, not their
     * stroke.
     */
    public final void setPlayerImgBackgroundColor(int color) {
        Drawable team1Background = binding.team1PlayerImageBg.getBackground();
        GradientDrawable team1Drawable =
                team1Background instanceof GradientDrawable
                        ? (GradientDrawable) team1Background
                        : null;
        if (team1Drawable != null) {
            team1Drawable.setColor(color);
        }
        Drawable team2Background = binding.team2PlayerImageBg.getBackground();
        GradientDrawable team2Drawable =
                team2Background instanceof GradientDrawable
                        ? (GradientDrawable) team2Background
                        : null;
        if (team2Drawable != null) {
            team2Drawable.setColor(color);
        }
    }

    /**
     * How a sport's leaders are pictured: 1 a player image by URL (NFL), 2 by numeric id (NHL), 3 the
     * team crest only (college sports, which have no player images); 0 changes no image.
     */
    private static int leaderImageCase(SportType sportType) {
        // A null sport returns 0, as does any sport not listed. bind then leaves the image views
        // as its visibility reset set them.
        if (sportType == null) {
            return 0;
        }
        switch (sportType) {
            case NFL:
                return 1;
            case NHL:
                return 2;
            case NCAAF:
            case NCAAB:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * imageSize is passed only to PlayerImageLoader in case 2; the other cases ignore it. Both
     * halves run the same sequence with their own views, so a change to one half's steps usually
     * needs the matching edit in the other.
     */
    public final void bind(GameLeaderData data, Integer imageSize) {
        // paddingSize is read once into i because both case 3 branches use it as the crest inset.
        int i = this.paddingSize;
        GameLeadersBinding b = this.binding;
        ImageView imageView = b.team1Image;
        // 0 is View.VISIBLE. The reset has to come before the switch because case 3 hides the
        // crest and the frame. Without it, a widget reused after a case 3 bind would keep them
        // hidden for every other sport.
        imageView.setVisibility(0);
        FrameLayout view = b.team1PlayerImageBg;
        view.setVisibility(0);
        GameLeader team1 = data.getTeam1();
        // Case numbers come from the SportType switch map: 1 loads a player image by URL, 2 by numeric id, 3 shows the crest only.
        switch (leaderImageCase(data.getSportType())) {
            case 1:
                ImageView imageView1 = b.team1PlayerImage;
                // Clears any inset that an earlier case 3 bind left on the same image view.
                imageView1.setPadding(0, 0, 0, 0);
                // The frame is shown (0) only when the leader's id is a String; otherwise it is
                // INVISIBLE (4) and still keeps its space in the layout. A null leader also gives
                // 4.
                view.setVisibility(
                        (team1 != null ? team1.getId() : null) instanceof String ? 0 : 4);
                // The crest goes into the separate team image view, not the player slot. The team
                // id is null when the leader is null.
                CrestLoader.loadTeam1Crest(imageView, team1 != null ? team1.getTeamId() : null, data.getSportType());
                Object team1IdValue = team1 != null ? team1.getId() : null;
                String team1PlayerKey = team1IdValue instanceof String ? (String) team1IdValue : null;
                // An id that is not a String gives a null URL. That null URL is still passed to
                // Glide with the placeholder and the circular crop, and Glide's into replaces any
                // earlier request on this image view.
                String url =
                        team1PlayerKey != null
                                ? ImagesUtils.Companion.getPlayerImageUrl(
                                        SportType.NFL,
                                        null,
                                        team1PlayerKey,
                                        PlayerImageSize.Medium,
                                        null)
                                : null;
                Glide.with(imageView1).load(url)
                        .placeholder(R.drawable.player_placeholder)
                        .apply(new RequestOptions().circleCrop())
                        .into(imageView1);
                break;
            case 2:
                ImageView imageView12 = b.team1PlayerImage;
                imageView12.setPadding(0, 0, 0, 0);
                // Same rule as case 1, except that the frame appears only for a Long id.
                view.setVisibility(
                        (team1 != null ? team1.getId() : null) instanceof Long ? 0 : 4);
                CrestLoader.loadTeam1Crest(imageView, team1 != null ? team1.getTeamId() : null, data.getSportType());
                // The id is passed only when it is a Long. A String or missing id sends null to
                // PlayerImageLoader.
                PlayerImageLoader.load(
                        imageView12,
                        SportType.NHL,
                        team1 != null
                                ? (team1.getId() instanceof Long ? (Long) team1.getId() : null)
                                : null,
                        imageSize);
                break;
            case 3:
                ImageView imageView13 = b.team1PlayerImage;
                // Equal padding insets the crest inside the player slot. The team image and the
                // frame both go INVISIBLE, so the crest in the player slot is the only image left
                // visible.
                imageView13.setPadding(i, i, i, i);
                imageView.setVisibility(4);
                view.setVisibility(4);
                // The crest loads into the player image view here, not into the team image view as
                // in cases 1 and 2.
                CrestLoader.loadTeam1Crest(imageView13, team1 != null ? team1.getTeamId() : null, data.getSportType());
                break;
            // Unlisted sports change no image. The player slot keeps whatever an earlier bind put
            // there, while the crest and frame stay visible from the reset.
            default:
                break;
        }
        // A null leader or a null name shows "-" in the name view.
        String str = team1 != null ? team1.getName() : null;
        if (str == null) {
            str = "-";
        }
        TextView txt = b.team1PlayerName;
        txt.setText(str);
        TextView txt1 = b.team1PlayerLastName;
        String lastname = team1 != null ? team1.getLastName() : null;
        if (lastname != null) {
            // Locale.US keeps the uppercasing the same on every device language. A null last name
            // shows empty text.
            Locale locale = Locale.US;
            lastname = lastname.toUpperCase(locale);
        } else {
            lastname = "";
        }
        txt1.setText(lastname);
        TextView txt2 = b.team1PlayerStats;
        // The stats line is INVISIBLE (4) when there is no stats object. Text is still set below
        // and is empty in that case.
        txt2.setVisibility((team1 != null ? team1.getPlayerStats() : null) == null ? 4 : 0);
        String txt3 = "";
        // A null leader, a null stats object or a null stats string all leave the empty string.
        if (team1 != null) {
            GoaliePlayerInfoStats stats = team1.getPlayerStats();
            if (stats != null) {
                String statsText = stats.goaliePlayerInfoStats();
                if (statsText != null) {
                    txt3 = statsText;
                } else {
                    txt3 = "";
                }
            }
        }
        txt2.setText(txt3);
        // The right half repeats the left-half steps with the team2 views and the loadTeam2Crest
        // calls.
        ImageView imageView2 = b.team2Image;
        imageView2.setVisibility(0);
        FrameLayout view2 = b.team2PlayerImageBg;
        view2.setVisibility(0);
        GameLeader team2 = data.getTeam2();
        // The sport is mapped again for team2, giving the same case as for team1.
        switch (leaderImageCase(data.getSportType())) {
            case 1:
                ImageView imageView3 = b.team2PlayerImage;
                imageView3.setPadding(0, 0, 0, 0);
                view2.setVisibility(
                        (team2 != null ? team2.getId() : null) instanceof String ? 0 : 4);
                CrestLoader.loadTeam2Crest(imageView2, team2 != null ? team2.getTeamId() : null, data.getSportType());
                Object team2IdValue = team2 != null ? team2.getId() : null;
                String team2PlayerKey = team2IdValue instanceof String ? (String) team2IdValue : null;
                String url2 =
                        team2PlayerKey != null
                                ? ImagesUtils.Companion.getPlayerImageUrl(
                                        SportType.NFL,
                                        null,
                                        team2PlayerKey,
                                        PlayerImageSize.Medium,
                                        null)
                                : null;
                Glide.with(imageView3).load(url2)
                        .placeholder(R.drawable.player_placeholder)
                        .apply(new RequestOptions().circleCrop())
                        .into(imageView3);
                break;
            case 2:
                ImageView imageView32 = b.team2PlayerImage;
                imageView32.setPadding(0, 0, 0, 0);
                view2.setVisibility(
                        (team2 != null ? team2.getId() : null) instanceof Long ? 0 : 4);
                CrestLoader.loadTeam2Crest(imageView2, team2 != null ? team2.getTeamId() : null, data.getSportType());
                PlayerImageLoader.load(
                        imageView32,
                        SportType.NHL,
                        team2 != null
                                ? (team2.getId() instanceof Long ? (Long) team2.getId() : null)
                                : null,
                        imageSize);
                break;
            case 3:
                ImageView imageView33 = b.team2PlayerImage;
                // As on the left, the inset and the hidden crest and frame make the crest in the
                // player slot the only image for case 3.
                imageView33.setPadding(i, i, i, i);
                imageView2.setVisibility(4);
                view2.setVisibility(4);
                CrestLoader.loadTeam2Crest(imageView33, team2 != null ? team2.getTeamId() : null, data.getSportType());
                break;
            default:
                break;
        }
        // Same fallbacks as the left half: "-" for a missing name, uppercase or empty last name,
        // and hidden empty stats.
        String txt4 = team2 != null ? team2.getName() : null;
        if (txt4 == null) {
            txt4 = "-";
        }
        TextView textView = b.team2PlayerName;
        textView.setText(txt4);
        TextView txt5 = b.team2PlayerLastName;
        String lastname2 = team2 != null ? team2.getLastName() : null;
        if (lastname2 != null) {
            Locale locale2 = Locale.US;
            lastname2 = lastname2.toUpperCase(locale2);
        } else {
            lastname2 = "";
        }
        txt5.setText(lastname2);
        TextView txt6 = b.team2PlayerStats;
        txt6.setVisibility((team2 != null ? team2.getPlayerStats() : null) == null ? 4 : 0);
        String txt7 = "";
        if (team2 != null) {
            GoaliePlayerInfoStats stats2 = team2.getPlayerStats();
            if (stats2 != null) {
                String statsText2 = stats2.goaliePlayerInfoStats();
                if (statsText2 != null) {
                    txt7 = statsText2;
                } else {
                    txt7 = "";
                }
            }
        }
        txt6.setText(txt7);
        // The title shows only a leading part of the translation. The text from index 0 up to the
        // length of the piece that x_2.B0 picks from the split is shown. For example, a chosen
        // piece of length 3 shows the first three characters.
        String statTranslation = data.getStatTranslation();
        CharSequence formattedStatText = statTranslation;
        if (statTranslation != null) {
            // A limit of -1 keeps empty pieces, so "A  B" splits into "A", "", "B", and an empty
            // piece selects an empty title.
            String firstWord = (String) x_2.B0(Arrays.asList(statTranslation.split(" ", -1)));
            if (firstWord != null) {
                // This cannot run past the end, because no piece of the split is longer than the
                // whole string.
                CharSequence maybeTranslation = statTranslation.subSequence(0, firstWord.length());
                if (maybeTranslation != null) {
                    formattedStatText = maybeTranslation;
                }
            }
        } else {
            // A null translation shows an empty title.
            formattedStatText = "";
        }
        binding.statsName.setText(formattedStatText);
        // Stat values are pushed only when present. A null value leaves the stat view's current
        // value for that side unchanged.
        Float statValue = team1 != null ? team1.getStatValue() : null;
        Float statValue2 = team2 != null ? team2.getStatValue() : null;
        GameLeadersStatView gameLeadersStatView = b.gameLeadersStats;
        if (statValue != null) {
            gameLeadersStatView.setTeam1Value(statValue);
        }
        if (statValue2 != null) {
            gameLeadersStatView.setTeam2Value(statValue2);
        }
        // Asks the stat view to measure and lay out again with the new values.
        gameLeadersStatView.requestLayout();
        // Click handlers are set only when a player id exists. Without one, the image and name
        // are left with no handler.
        b.team1PlayerImage.setOnClickListener(null);
        b.team1PlayerName.setOnClickListener(null);
        b.team2PlayerImage.setOnClickListener(null);
        b.team2PlayerName.setOnClickListener(null);
        // A listener is attached only when the player id is present; the id is unboxed to a long.
        // The name given to the listener comes from both name parts with " " as the separator
        // argument. The last constructor argument tells the four listeners apart: 0 for the team1
        // image, 1 for the team1 name, 2 for the team2 image and 3 for the team2 name.
        if (team1 != null && team1.getPlayerId() != null) {
            long playerId = team1.getPlayerId().longValue();
            final String playerName = x_2.H0(
                    app.collections.s_2
                            .D0(new String[]{
                                            team1.getName(), team1.getLastName()
                                    }), " ", null, null, null, 62);
            ImageView up1 = b.team1PlayerImage;
            up1.setOnClickListener(
                    new PlayerClickListener(this, playerId, playerName, 0));
            TextView text1 = b.team1PlayerName;
            text1.setOnClickListener(
                    new PlayerClickListener(this, playerId, playerName, 1));
        }
        // Same rule for the right half, using tags 2 and 3.
        if (team2 != null && team2.getPlayerId() != null) {
            long playerId2 = team2.getPlayerId().longValue();
            final String playerName2 = x_2.H0(
                    app.collections.s_2
                            .D0(new String[]{
                                            team2.getName(), team2.getLastName()
                                    }), " ", null, null, null, 62);
            ImageView up2 = b.team2PlayerImage;
            up2.setOnClickListener(
                    new PlayerClickListener(this, playerId2, playerName2, 2));
            TextView text11 = b.team2PlayerName;
            text11.setOnClickListener(
                    new PlayerClickListener(this, playerId2, playerName2, 3));
        }
    }
}
