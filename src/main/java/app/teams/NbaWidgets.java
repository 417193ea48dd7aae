/*
 * Draws the parts of an NBA game widget with Jetpack Compose: a two-number scoreboard, a header
 * row with a title and an optional icon, a season or playoff label, and a team column made of a
 * logo, the alias and an optional series score. Each function follows the Compose calling
 * convention. It opens a restart group under a constant key, may skip when its change flags show
 * unchanged arguments, emits layout nodes through a shared start, create-or-reuse and set-values
 * sequence, and then registers a lambda so the runtime can recompose it alone. renderTeamColumn
 * calls renderTeamLogo and renderSeriesScore and forwards the flag bits for its team argument.
 * PREVIEW_TILES holds a fixed sample game.
 */
package app.teams;

import androidx.compose.material.z8_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import activitydetail.FragmentHelpers;

import app.collections.Lists;
import app.compose.ComposeLayoutScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambdas.RestartLambda;
import app.compose.text.ComposableSwitchLambda;
import app.compose.ComposeUtils;
import app.font.FontWeights;
import app.graphics.ColorPalette;
import com.bumptech.glide.integration.compose.Placeholder;
import app.jobs.ApiConstants;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import app.layout.ColumnMeasurePolicy;
import app.layout.RowMeasurePolicy;
import app.layout.RowModifiers;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.layout.SheetDefaults;
import app.logos.TeamLogos;
import app.nba.parcel.NbaGame;
import app.nba.parcel.NbaSeason;
import app.nba.parcel.NbaSeries;
import app.nba.parcel.NbaSeriesTeam;
import app.nba.parcel.NbaTeam;
import app.nba.parcel.NbaTiles;
import androidx.compose.ui.graphics.painter.Painter;
import app.permission.navigation.ComposeScreenContentLambda;
import app.presentation.lambdas.LayoutNodeKey;
import kotlin.jvm.functions.Function2;
import app.rows.RowGroups;
import app.text.TextAlignValue;
import theme.AppTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.defaults.ContinuationResults;
import app.ui.screens2.ComposeScreenLambda;
import kotlin.jvm.internal.Intrinsics;

import com.fenbetia.chronosnba.domain.model.nba.GameStatus;
import com.fenbetia.chronosnba.domain.model.nba.NbaPlayoffRound;
import com.fenbetia.chronosnba.domain.model.nba.NbaSeasonType;
import com.tissotwatches.smartwatch.solar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.collections.x_2;

public abstract class NbaWidgets {
    /**
     * Built once in the static initializer. It holds a playoff finals game between two teams whose
     * series entries hold 2 and 0, so previews can render without live data.
     */
    public static final NbaTiles PREVIEW_TILES;

    /**
     * Shows away points, a dash and home points in one row. A side whose points equal the higher
     * score is drawn in the highlight color. This function never checks whether it can skip, so it
     * redraws on every recomposition of its caller.
     */
    public static final void renderScoreboard(NbaGame game, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-918892348);
        Integer awayPoints;
        // A null game or null points become 0 here, but only for finding the maximum. The numbers
        // shown beside the dash use an empty string instead.
        int points2 = game != null && (awayPoints = game.awayPoints) != null ? awayPoints : 0;
        Integer homePoints;
        int points1 = game != null && (homePoints = game.homePoints) != null ? homePoints : 0;
        // Example: 118 and 108 give max 118, so only the side holding 118 is highlighted. Equal
        // scores highlight both sides.
        int max = Math.max(points2, points1);
        Arrangement.Horizontal arrangement = SheetDefaults.horizontalArrangement;
        impl.startReplaceableGroup(693286680);
        ModifierCompanion baseList = ModifierCompanion.INSTANCE;
        MeasurePolicy rowMeasurePolicy = RowMeasurePolicy.rememberPolicy(arrangement, ContinuationResults.verticalCenter, impl);
        impl.startReplaceableGroup(-1323940314);
        int compoundKeyHash = impl.getCompoundKeyHash();
        CompositionLocalMap slotTable = impl.getCurrentCompositionLocalMap();
        LayoutNodeKey setMeasurePolicy = androidx.compose.ui.node.g.b;
        ComposableLambda materialize = androidx.compose.ui.layout.r_2.o(baseList);
        // Each node-emitting block in this class repeats the same sequence. It checks the applier,
        // starts the node, creates it on first composition or reuses it on recomposition, and then
        // sets the measure policy and the composition locals.
        if (!(impl.getApplier() instanceof Applier)) {
            ApiConstants.invalidApplier();
            throw null;
        }
        impl.startNode();
        if (impl.getInserting()) {
            impl.createNode(setMeasurePolicy);
        } else {
            impl.useNode();
        }
        ComposeUtils.setNodeValue(impl, rowMeasurePolicy, androidx.compose.ui.node.g.f);
        ComposeUtils.setNodeValue(impl, slotTable, androidx.compose.ui.node.g.e);
        Function2 setCompoundKeyHash = androidx.compose.ui.node.g.i;
        // The compound key hash is written only on insertion or when it differs from the
        // remembered value. A reused node is therefore touched only when its position key changes.
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compoundKeyHash)) {
            FragmentHelpers.emitKey(compoundKeyHash, impl, compoundKeyHash, setCompoundKeyHash);
        }
        FragmentHelpers.invokeContent(0, materialize, new ComposeLayoutScope(impl), impl, 2058660585);
        RowScopeInstance rowScope1 = RowScopeInstance.INSTANCE;
        Integer awayPoints2;
        Object points3 = game != null && (awayPoints2 = game.awayPoints) != null ? awayPoints2 : "";
        String valueOf = String.valueOf(points3);
        androidx.compose.ui.text.TextStyle caption = AppTheme.typography(impl).body();
        impl.startReplaceableGroup(-32690555);
        Integer awayPoints3;
        long awayColor;
        // A null game or null away points never highlight, even when max is 0 because both sides
        // are missing.
        if (game == null || (awayPoints3 = game.awayPoints) == null || awayPoints3 != max) {
            awayColor = AppTheme.colors(impl).getTextColor();
        } else {
            awayColor = ColorPalette.HIGHLIGHT;
        }
        impl.endReplaceableGroup();
        // Both numbers get weight 1 with fill. They split the width left over by the dash and its
        // spacers equally, which keeps the dash centred.
        z8_2.b(valueOf, rowScope1.weight(baseList, 1.0f, true), awayColor, 0L, null, null, null, 0L, null, new TextAlignValue(6), 0L, 0, false, 0, 0, null, caption, impl, 0, 0, 65016);
        float f1 = 10;
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.t(baseList, f1), impl, 6);
        androidx.compose.ui.text.TextStyle dashStyle = AppTheme.typography(impl).body();
        long highlightColor = ColorPalette.HIGHLIGHT;
        // The dash is always drawn in the highlight color, whatever the scores are.
        z8_2.b("-", null, highlightColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dashStyle, impl, 390, 0, 65530);
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.t(baseList, f1), impl, 6);
        Object str = "";
        if (game != null) {
            Integer homePoints2 = game.homePoints;
            if (homePoints2 != null) {
                str = homePoints2;
            }
        }
        String valueOf2 = String.valueOf(str);
        androidx.compose.ui.text.TextStyle caption2 = AppTheme.typography(impl).body();
        impl.startReplaceableGroup(-32690068);
        Integer homePoints4;
        long homeColor;
        // The home side follows the same rule as the away side, so a tie highlights both.
        if (game == null || (homePoints4 = game.homePoints) == null || homePoints4 != max) {
            homeColor = AppTheme.colors(impl).getTextColor();
        } else {
            homeColor = highlightColor;
        }
        impl.endReplaceableGroup();
        z8_2.b(valueOf2, rowScope1.weight(baseList, 1.0f, true), homeColor, 0L, null, null, null, 0L, null, new TextAlignValue(5), 0L, 0, false, 0, 0, null, caption2, impl, 0, 0, 65016);
        ScopeUpdateScope endRestartGroup = ag.sportradar.mobile.widgets.us.data.model.a_2.x(impl, false, true, false, false);
        if (endRestartGroup != null) {
            // The lambda captures game and changedFlags, so the runtime can rerun this scoreboard
            // alone with the same arguments.
            endRestartGroup.updateScope(new ComposeScreenContentLambda(game, changedFlags, 18));
        }
    }

    /**
     * Draws a row with the league logo, a title from a string resource and, when iconResId is
     * given, a trailing icon. In changedFlags2, bit 1 marks titleResId as defaulted and bit 2
     * marks iconResId as defaulted.
     */
    public static final void renderScoreHeader(int titleResId, Integer iconResId, Composer composer, int changedFlags, int changedFlags2) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1230783534);
        int dirty;
        // Each argument owns three bits of dirty: mask 14 belongs to titleResId and mask 112 to
        // iconResId. A defaulted argument gets 6 or 48. If the caller left the argument's bits
        // empty, the composer is asked, and 4 (changed) or 2 (same) is recorded, shifted by three
        // for the second argument.
        if ((changedFlags2 & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            dirty = (impl.changed(titleResId) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags2 & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= impl.changed(iconResId) ? 32 : 16;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 91) == 18 && impl.getSkipping()) {
            // Example: if both arguments are unchanged, dirty is 2 | 16 = 18, and 18 & 91 = 18, so
            // the row is skipped. If the title changed, dirty is 4 | 16 = 20, and 20 & 91 = 16, so
            // the row is drawn again.
            impl.skipToGroupEnd();
        } else {
            if ((changedFlags2 & 2) != 0) {
                // The null default for iconResId is applied only when the row is actually drawn,
                // not on the skip path.
                iconResId = null;
            }
            Alignment.Vertical centerAlignment = ContinuationResults.centerAlignment;
            Arrangement.Horizontal spaceBetween = SheetDefaults.horizontalArrangement;
            ModifierCompanion baseList = ModifierCompanion.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.g(androidx.compose.foundation.layout.d.e(baseList, 1.0F), AppTheme.colors(impl).background()), 20, 0.0F, 2);
            MeasurePolicy rowMeasurePolicy = RowGroups.startRow(impl, 693286680, spaceBetween, centerAlignment, impl, -1323940314);
            int compoundKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap materialize = impl.getCurrentCompositionLocalMap();
            LayoutNodeKey constructor = androidx.compose.ui.node.g.b;
            ComposableLambda materialize2 = androidx.compose.ui.layout.r_2.o(modifier);
            if (!(impl.getApplier() instanceof Applier)) {
                ApiConstants.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.setNodeValue(impl, rowMeasurePolicy, androidx.compose.ui.node.g.f);
            ComposeUtils.setNodeValue(impl, materialize, androidx.compose.ui.node.g.e);
            Function2 block3 = androidx.compose.ui.node.g.i;
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                FragmentHelpers.emitKey(compoundKeyHash, impl, compoundKeyHash, block3);
            }
            FragmentHelpers.invokeContent(0, materialize2, new ComposeLayoutScope(impl), impl, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The league logo is a bundled drawable and is the same in every header; only the
            // title and the icon vary.
            Painter logo = com.bumptech.glide.c.L(R.drawable.nba_logo_small, impl);
            float f1 = 31;
            androidx.compose.foundation.a_2.c(logo, "", androidx.compose.foundation.layout.d.r(baseList, f1, 75), null, null, 0.0F, null, impl, 440, 120);
            String str = ComposeUtils.stringResource(titleResId, impl);
            androidx.compose.ui.text.TextStyle headline = AppTheme.typography(impl).headline();
            long highlightColor = ColorPalette.HIGHLIGHT;
            // The title's row weight of 1 gives it all width the images leave free, which pushes
            // the optional icon to the end of the row.
            Modifier modifier2 = RowModifiers.weight(rowScope, androidx.compose.foundation.layout.a_2.r(baseList, 27, 0.0F, 2), 1.0F);
            z8_2.b(str, modifier2, highlightColor, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 3, 0, null, headline, impl, 384, 3072, 56824);
            // A replaceable group around the optional icon lets the composer add or remove it
            // between recompositions without shifting later slots.
            impl.startReplaceableGroup(821287400);
            if (iconResId != null) {
                androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(iconResId.intValue(), impl), "", androidx.compose.foundation.layout.d.r(baseList, f1, 29), null, null, 0.0F, null, impl, 440, 120);
            }
            FragmentHelpers.endLayoutGroups(impl, false, false, true, false);
            impl.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // Both flag words are kept, so a recomposition replays the same defaulted arguments.
            endRestartGroup.updateScope(new RestartLambda(titleResId, iconResId, changedFlags, changedFlags2, 1));
        }
    }

    /**
     * For a playoff game, draws a centred column with the round name, when known, above a
     * formatted game label. For any other season type, or when the game or season is missing, it
     * draws a single regular-season label.
     */
    public static final void renderSeriesLabel(NbaGame game, boolean isChampionship, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(331355250);
        Number labelId = null;
        NbaSeasonType seriesType;
        NbaSeason season;
        // seriesType stays null when the game or its season is missing, which routes to the
        // regular-season branch.
        if (game == null || (season = game.season) == null) {
            seriesType = null;
        } else {
            seriesType = season.type;
        }
        if (seriesType == NbaSeasonType.PLAYOFFS) {
            impl.startReplaceableGroup(-1770120725);
            // game cannot be null here, because seriesType can only be PLAYOFFS when it was read
            // from a game's season.
            NbaSeries series = game.series;
            List teams;
            int gameNumber;
            // Only non-null scores of non-null series entries are collected. gameNumber is then
            // taken from that list through x_2.Y0, or set to 0 when the series or its team list is
            // missing.
            if (series != null && (teams = series.teams) != null) {
                ArrayList<Integer> scores = new ArrayList<>();
                for (NbaSeriesTeam seriesTeam : (Iterable<NbaSeriesTeam>) teams) {
                    Integer score = seriesTeam != null ? seriesTeam.score : null;
                    if (score != null) {
                        scores.add(score);
                    }
                }
                gameNumber = x_2.Y0(scores);
            } else {
                gameNumber = 0;
            }
            if (isChampionship) {
                // A championship game adds one to the number found above.
                gameNumber++;
            }
            Alignment.Horizontal horizontalCenter = ContinuationResults.horizontalCenter;
            impl.startReplaceableGroup(-483455358);
            ModifierCompanion baseList = ModifierCompanion.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicy.rememberPolicy(SheetDefaults.verticalArrangement, horizontalCenter, impl);
            impl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap materialize = impl.getCurrentCompositionLocalMap();
            LayoutNodeKey constructor = androidx.compose.ui.node.g.b;
            ComposableLambda materialize2 = androidx.compose.ui.layout.r_2.o(baseList);
            if (!(impl.getApplier() instanceof Applier)) {
                ApiConstants.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.setNodeValue(impl, columnMeasurePolicy, androidx.compose.ui.node.g.f);
            ComposeUtils.setNodeValue(impl, materialize, androidx.compose.ui.node.g.e);
            Function2 updateScope = androidx.compose.ui.node.g.i;
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                FragmentHelpers.emitKey(compoundKeyHash, impl, compoundKeyHash, updateScope);
            }
            FragmentHelpers.invokeContent(0, materialize2, new ComposeLayoutScope(impl), impl, 2058660585);
            // The round is read separately from the number. A missing series or round leaves
            // labelId null, and the round caption is left out.
            NbaSeries roundSeries = game.series;
            if (roundSeries != null) {
                NbaPlayoffRound round = roundSeries.round;
                if (round != null) {
                    labelId = round.getLabelId();
                }
            }
            impl.startReplaceableGroup(218157217);
            if (labelId != null) {
                String str = ComposeUtils.stringResource(labelId.intValue(), impl);
                // The caption style is the theme caption combined with the label font weight. The
                // regular-season branch builds the same style, so both labels match.
                androidx.compose.ui.text.TextStyle caption = androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(impl).caption(), null, FontWeights.label, null, null);
                z8_2.b(str, null, ColorPalette.HIGHLIGHT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, impl, 384, 0, 65530);
            }
            impl.endReplaceableGroup();
            // The game number is formatted into the string resource. This line always appears in
            // the playoff branch, even when the number is 0.
            String str = ComposeUtils.stringResourceFormat(R.string.DashboardScreen_WidgetNBA_LabelGame, new Object[]{gameNumber}, impl);
            androidx.compose.ui.text.TextStyle headline = AppTheme.typography(impl).headline();
            long textColor = AppTheme.colors(impl).getTextColor();
            z8_2.b(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, impl, 0, 0, 65530);
            FragmentHelpers.endLayoutGroups(impl, false, true, false, false);
            impl.endReplaceableGroup();
        } else {
            // The two branches use different replaceable group keys, which keeps their slots apart
            // when a game switches between playoff and regular-season data.
            impl.startReplaceableGroup(-1770119973);
            String str = ComposeUtils.stringResource(R.string.DashboardScreen_WidgetNBA_LabelRegularSeason, impl);
            androidx.compose.ui.text.TextStyle caption2 = androidx.compose.ui.text.g0_2.b(16777211, 0L, 0L, 0L, 0L, null, AppTheme.typography(impl).caption(), null, FontWeights.label, null, null);
            z8_2.b(str, null, ColorPalette.HIGHLIGHT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption2, impl, 384, 0, 65530);
            impl.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures game and isChampionship together with the flags, so a
            // rerun repeats the same branch choice.
            endRestartGroup.updateScope(new ComposableSwitchLambda(game, isChampionship, changedFlags, 6));
        }
    }

    /**
     * Shows the team's series score against the opponent's score. The text has the form 0 - 2, or
     * 0-0 without spaces when no team is given. series must be non-null whenever team is, because
     * its team list is read directly.
     */
    public static final void renderSeriesScore(NbaTeam team, NbaSeries series, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-231357489);
        String scoreText;
        if (team != null) {
            // The same list is searched twice. The first pass finds the entry whose teamId equals
            // the team's; the second finds the first entry whose teamId differs. Either pass
            // throws NoSuchElementException when nothing matches, so the list must hold the team
            // and at least one other team.
            Iterable seriesTeams = (Iterable) series.teams;
            Iterator iterator = seriesTeams.iterator();
            NbaSeriesTeam teamEntry;
            String teamEntryId;
            String teamId;
            // The team's own entry in the series.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                teamEntry = (NbaSeriesTeam) iterator.next();
                teamEntryId = teamEntry != null ? teamEntry.teamId : null;
                teamId = team.teamId;
            } while (!Intrinsics.areEqual(teamEntryId, teamId));
            Integer teamScore = teamEntry != null ? teamEntry.score : null;
            Iterator iterator1 = seriesTeams.iterator();
            NbaSeriesTeam opponentEntry;
            // The first entry of another team.
            do {
                if (!iterator1.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                opponentEntry = (NbaSeriesTeam) iterator1.next();
            } while (Intrinsics.areEqual(opponentEntry != null ? opponentEntry.teamId : null, teamId));
            Integer opponentScore = opponentEntry != null ? opponentEntry.score : null;
            // Example: if the team's entry holds 0 and the first other entry holds 2, the text is
            // 0 - 2.
            scoreText = teamScore + " - " + opponentScore;
            if (scoreText == null) {
                scoreText = "0-0";
            }
        } else {
            scoreText = "0-0";
        }
        androidx.compose.ui.text.TextStyle headline = AppTheme.typography(impl).headline();
        z8_2.b(scoreText, null, ColorPalette.HIGHLIGHT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, impl, 384, 0, 65530);
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures both team and series, so the score is rerun with the
            // same lookup inputs.
            endRestartGroup.updateScope(new ComposeScreenLambda(team, series, changedFlags, 17));
        }
    }

    /**
     * Stacks a team logo, the upper-cased alias and, when a series is available, the series score
     * in a centred column. Bit 1 of changed marks team as defaulted, and bit 2 marks series as
     * defaulted.
     */
    public static final void renderTeamColumn(NbaTeam team, NbaSeries series, Composer composer, int changedFlags, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(2131000547);
        int dirty;
        if ((changed & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            dirty = changedFlags | (impl.changed(team) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // A defaulted series sets its flag bits to 16 and makes series1 null below, so no series
        // score is drawn.
        int seriesDefault = changed & 2;
        if (seriesDefault != 0) {
            dirty |= 16;
        }
        NbaSeries series1;
        // Skipping is considered only when series is defaulted; a caller that passes a series
        // always redraws this column. Example: a defaulted series with an unchanged team gives 2 |
        // 16 = 18, which passes the skip test.
        if (seriesDefault == 2 && (dirty & 91) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            // On the skip path series1 keeps the argument, so the restart lambda replays the same
            // call.
            series1 = series;
        } else {
            Unit seriesScoreShown = null;
            series1 = seriesDefault != 0 ? null : series;
            String aliasText;
            if (team != null) {
                Locale locale = Locale.ROOT;
                // Locale.ROOT makes the upper-casing independent of the device language. A missing
                // team shows three dashes instead.
                aliasText = team.alias.toUpperCase(locale);
            } else {
                aliasText = "---";
            }
            Alignment.Horizontal horizontalCenter = ContinuationResults.horizontalCenter;
            impl.startReplaceableGroup(-483455358);
            ModifierCompanion baseList = ModifierCompanion.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicy.rememberPolicy(SheetDefaults.verticalArrangement, horizontalCenter, impl);
            impl.startReplaceableGroup(-1323940314);
            int compoundKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap materialize = impl.getCurrentCompositionLocalMap();
            LayoutNodeKey constructor = androidx.compose.ui.node.g.b;
            ComposableLambda materialize2 = androidx.compose.ui.layout.r_2.o(baseList);
            if (!(impl.getApplier() instanceof Applier)) {
                ApiConstants.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.setNodeValue(impl, columnMeasurePolicy, androidx.compose.ui.node.g.f);
            ComposeUtils.setNodeValue(impl, materialize, androidx.compose.ui.node.g.e);
            Function2 updateScope = androidx.compose.ui.node.g.i;
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compoundKeyHash)) {
                FragmentHelpers.emitKey(compoundKeyHash, impl, compoundKeyHash, updateScope);
            }
            FragmentHelpers.invokeContent(0, materialize2, new ComposeLayoutScope(impl), impl, 2058660585);
            Modifier logoModifier = androidx.compose.foundation.layout.d.q(baseList, 60);
            // Only the team's three flag bits are forwarded. The added 48 fills the modifier's
            // bits, so renderTeamLogo does not ask the composer about a modifier built here from
            // constants.
            int teamFlags = dirty & 14;
            renderTeamLogo(team, logoModifier, impl, teamFlags | 48);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.i(baseList, 9), impl, 6);
            androidx.compose.ui.text.TextStyle body = AppTheme.typography(impl).body();
            z8_2.b(aliasText, null, ColorPalette.HIGHLIGHT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, impl, 384, 0, 65530);
            impl.startReplaceableGroup(-1713953214);
            if (series1 != null) {
                // The same team and series are passed on, so the score lookup uses the team shown
                // in this column.
                renderSeriesScore(team, series1, impl, teamFlags | 64);
                // Setting this marker tells the block below that the score was drawn and no filler
                // is needed.
                seriesScoreShown = Unit.INSTANCE;
            }
            impl.endReplaceableGroup();
            impl.startReplaceableGroup(-2114275175);
            // Keep the column height when no series score is shown.
            if (seriesScoreShown == null) {
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d.i(baseList, 24), impl, 6);
            }
            FragmentHelpers.endLayoutGroups(impl, false, false, true, false);
            impl.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda stores series1 rather than series, so a rerun sees the defaulted null
            // when bit 2 was set.
            endRestartGroup.updateScope(new RestartLambda(team, series1, changedFlags, changed, 21));
        }
    }

    /**
     * Draws the team's logo from a URL that TeamLogos.logoUrl builds from the team id and a
     * boolean read from the composer. The bundled no-team image serves as both placeholder and
     * error image. With no team, that bundled image is drawn directly with the caller's modifier.
     */
    public static final void renderTeamLogo(NbaTeam team, Modifier modifier, Composer composer, int changedFlags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1470243413);
        int dirty;
        if ((changedFlags & 14) == 0) {
            dirty = (impl.changed(team) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 112) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        // Example: when renderTeamColumn passes an unchanged team, dirty is 2 | 48 = 50, and 50 &
        // 91 = 18, so the logo is skipped.
        if ((dirty & 91) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.startReplaceableGroup(-2111473612);
            Unit logoShown;
            if (team == null) {
                logoShown = null;
            } else {
                boolean darkTheme = androidx.compose.foundation.a_2.o(impl);
                String logoUrl = TeamLogos.logoUrl(team.teamId, darkTheme);
                Placeholder placeholder = com.bumptech.glide.integration.compose.GlideImageKt.placeholder(R.drawable.no_team_logo);
                Placeholder error = com.bumptech.glide.integration.compose.GlideImageKt.placeholder(R.drawable.no_team_logo);
                ContentScale contentScale = ContinuationResults.contentScale;
                // The remote image receives the plain companion modifier. The caller's modifier
                // therefore shapes only the fallback image, and a column that sizes the logo
                // affects just the no-team case.
                ComposeUtils.asyncImage(logoUrl, "", ModifierCompanion.INSTANCE, null, contentScale, 0.0F, null, placeholder, error, null, null, impl, 25008, 0, 1640);
                logoShown = Unit.INSTANCE;
            }
            impl.endReplaceableGroup();
            // Without a team, show the bundled placeholder logo.
            if (logoShown == null) {
                // dirty << 3 & 896 moves the modifier's bits (mask 112) into the flag slot that
                // the image call uses for its third argument.
                androidx.compose.foundation.a_2.c(com.bumptech.glide.c.L(R.drawable.no_team_logo, impl), "", modifier, null, null, 0.0F, null, impl, dirty << 3 & 896 | 56, 120);
            }
        }
        ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeScreenLambda(team, modifier, changedFlags, 18));
        }
    }

    // Sample playoff finals game used for previews.
    static {
        // Two equal but separate season objects are built, one for the tiles and one inside the
        // game.
        NbaSeasonType type = NbaSeasonType.PLAYOFFS;
        NbaSeason season = new NbaSeason(type, 13);
        NbaSeason season2 = new NbaSeason(type, 13);
        String id = "583ecefd-fb46-11e1-82cb-f4ce4684ea4c";
        NbaTeam home = new NbaTeam(id, null, null, "MIL");
        String id2 = "583ecfa8-fb46-11e1-82cb-f4ce4684ea4c";
        NbaTeam away = new NbaTeam(id2, null, null, "PHX");
        NbaPlayoffRound round = NbaPlayoffRound.FINALS;
        NbaSeriesTeam[] seriesTeamArr2 = new NbaSeriesTeam[2];
        Integer awayWins = 2;
        // The series entries reuse the two team ids, so renderSeriesScore can match each team to
        // its entry. One entry holds 2 and the other holds 0.
        seriesTeamArr2[0] = new NbaSeriesTeam(id2, awayWins, "PHX");
        Integer homeWins = 0;
        seriesTeamArr2[1] = new NbaSeriesTeam(id, homeWins, "MIL");
        List teams = Lists.listOf(seriesTeamArr2);
        NbaSeries nbaSeries = new NbaSeries(round, null, null, teams);
        Integer valueOf = 118;
        Integer valueOf2 = 108;
        GameStatus gameStatus = GameStatus.CREATED;
        // Both points are set, so a preview scoreboard highlights exactly one side, and the
        // playoff season type sends renderSeriesLabel into its playoff branch.
        NbaGame nbaGame = new NbaGame(null, "2021-07-09T00:30:00Z", gameStatus, season2, null, home, away, nbaSeries, valueOf, valueOf2);
        PREVIEW_TILES = new NbaTiles(season, nbaGame, 10);
    }
}
