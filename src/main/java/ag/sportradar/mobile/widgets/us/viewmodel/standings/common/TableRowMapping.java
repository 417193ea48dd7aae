/*
 * Turns one standings table row into an ordered list of cell values by looking up each requested
 * column key and reading the matching getter of the row. The single shared instance holds no
 * state, so the caller's key list alone decides which columns appear and in what sequence. The
 * returned list lines up with that key list position by position.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.common;

import ag.sportradar.mobile.widgets.us.data.model.TableRow;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only instance is INSTANCE, because the constructor is private and the class is final, so no
 * other instance or subclass can be made.
 */
public final class TableRowMapping {

    public static final TableRowMapping INSTANCE = new TableRowMapping();

    private TableRowMapping() {
    }

    /**
     * Walks index once and appends one value per key, so the result always has exactly
     * index.size() entries in index order, and a repeated key gives a repeated value. Example:
     * index ["winTotal", "abc", "gb"] yields [row.getWinTotal(), null, row.getGb()]. An empty
     * index yields an empty list. Both arguments are checked before any lookup, and a null one is
     * rejected.
     */
    public final List<Object> getRowValues(TableRow row, List<String> index) {
        // Holds the value for the current key whatever column it belongs to, not only the win
        // total; every branch, default included, assigns it.
        Object winTotal;
        Intrinsics.checkNotNullParameter(row, "row");
        Intrinsics.checkNotNullParameter(index, "index");
        // A raw list is used because the getters return different types; each element is whatever
        // its getter returned, including null, and is not converted.
        ArrayList values = new ArrayList();
        for (String key : index) {
            // Keys are matched by exact, case-sensitive string equality, so "WinTotal" or
            // "win_total" fall through to the default branch. A null key in index makes the switch
            // throw, since a string switch calls methods on its selector.
            switch (key) {
                case "goalDiffTotal":
                    winTotal = row.getGoalDiffTotal();
                    break;
                case "lossAway":
                    winTotal = row.getLossAway();
                    break;
                case "lossHome":
                    winTotal = row.getLossHome();
                    break;
                case "shootOutLossTotal":
                    winTotal = row.getShootOutLossTotal();
                    break;
                case "overtimeLossTotal":
                    winTotal = row.getOvertimeLossTotal();
                    break;
                case "winTop25Teams":
                    winTotal = row.getWinTop25Teams();
                    break;
                case "wildCardBack":
                    winTotal = row.getWildCardBack();
                    break;
                case "lossTop25Teams":
                    winTotal = row.getLossTop25Teams();
                    break;
                case "goalsForAway":
                    winTotal = row.getGoalsForAway();
                    break;
                case "goalsForHome":
                    winTotal = row.getGoalsForHome();
                    break;
                case "lastTenGamesWin":
                    winTotal = row.getLastTenGamesWin();
                    break;
                case "lastTenGamesLoss":
                    winTotal = row.getLastTenGamesLoss();
                    break;
                case "pctTotal":
                    winTotal = row.getPctTotal();
                    break;
                case "normalTimeLossTotal":
                    winTotal = row.getNormalTimeLossTotal();
                    break;
                case "winTotal":
                    winTotal = row.getWinTotal();
                    break;
                case "goalDiffAway":
                    winTotal = row.getGoalDiffAway();
                    break;
                case "goalDiffHome":
                    winTotal = row.getGoalDiffHome();
                    break;
                case "goalsAgainstAway":
                    winTotal = row.getGoalsAgainstAway();
                    break;
                case "goalsAgainstHome":
                    winTotal = row.getGoalsAgainstHome();
                    break;
                case "streak":
                    winTotal = row.getStreak();
                    break;
                case "drawAway":
                    winTotal = row.getDrawAway();
                    break;
                case "drawHome":
                    winTotal = row.getDrawHome();
                    break;
                case "pointDiffTotal":
                    winTotal = row.getPointDiffTotal();
                    break;
                case "gb":
                    winTotal = row.getGb();
                    break;
                case "normalTimeLossAway":
                    winTotal = row.getNormalTimeLossAway();
                    break;
                case "normalTimeLossHome":
                    winTotal = row.getNormalTimeLossHome();
                    break;
                case "total":
                    winTotal = row.getTotal();
                    break;
                case "drawTotal":
                    winTotal = row.getDrawTotal();
                    break;
                case "lossTotal":
                    winTotal = row.getLossTotal();
                    break;
                case "goalsAgainstTotal":
                    winTotal = row.getGoalsAgainstTotal();
                    break;
                case "overtimeLossAway":
                    winTotal = row.getOvertimeLossAway();
                    break;
                case "overtimeLossHome":
                    winTotal = row.getOvertimeLossHome();
                    break;
                case "shootOutWinTotal":
                    winTotal = row.getShootOutWinTotal();
                    break;
                case "runDiffTotal":
                    winTotal = row.getRunDiffTotal();
                    break;
                case "regulationOverTimeWinTotal":
                    winTotal = row.getRegulationOverTimeWinTotal();
                    break;
                case "pointsGivenTotal":
                    winTotal = row.getPointsGivenTotal();
                    break;
                case "pointsTotal":
                    winTotal = row.getPointsTotal();
                    break;
                case "divLossTotal":
                    winTotal = row.getDivLossTotal();
                    break;
                case "pointsAway":
                    winTotal = row.getPointsAway();
                    break;
                case "pointsHome":
                    winTotal = row.getPointsHome();
                    break;
                case "winAway":
                    winTotal = row.getWinAway();
                    break;
                case "winHome":
                    winTotal = row.getWinHome();
                    break;
                case "confWinTotal":
                    winTotal = row.getConfWinTotal();
                    break;
                case "divWinTotal":
                    winTotal = row.getDivWinTotal();
                    break;
                case "lastTenGamesOvertimeLoss":
                    winTotal = row.getLastTenGamesOvertimeLoss();
                    break;
                case "confLossTotal":
                    winTotal = row.getConfLossTotal();
                    break;
                case "goalsForTotal":
                    winTotal = row.getGoalsForTotal();
                    break;
                // An unknown key is not an error: it puts a null placeholder in the result so that
                // later positions still line up with index.
                default:
                    winTotal = null;
                    break;
            }
            // Added after every branch, so a getter that returns null and an unknown key both show
            // up as null and cannot be told apart from the list alone.
            values.add(winTotal);
        }
        return values;
    }
}
