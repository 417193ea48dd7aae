/*
 * getData reads the NCAA use-case response, filters three column configs (default, overall and
 * top-25), and turns every conference or division table into team rows through createRows. Overall
 * column values come from the same team in the standard table, the first table with no league type
 * id, while the other two configs read the table's own row. getConferences picks the conference
 * tables directly under the root table, and getData then attaches conference or division tables to
 * each of them. compareRows and winPctVal supply the win-percentage ordering that MixedComparator
 * kind 0 applies.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.ncaab;

import ag.sportradar.mobile.widgets.us.Extensions;
import ag.sportradar.mobile.widgets.us.data.model.Ranking;
import ag.sportradar.mobile.widgets.us.data.model.SeasonTable;
import ag.sportradar.mobile.widgets.us.data.model.SeasonTablesData;
import ag.sportradar.mobile.widgets.us.data.model.TableRow;
import ag.sportradar.mobile.widgets.us.data.model.common.Team;
import ag.sportradar.mobile.widgets.us.domain.models.enums.LiveTable;
import ag.sportradar.mobile.widgets.us.domain.usecases.common.UseCase;
import ag.sportradar.mobile.widgets.us.domain.usecases.standings.NCAAStandingsUseCase;
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsDataSourceType;
import ag.sportradar.mobile.widgets.us.presentation.enums.StandingsStatsType;
import ag.sportradar.mobile.widgets.us.presentation.models.TeamData;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.StandingsHelper;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.ConfigDef;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.LeagueTypeData;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsData;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableConfig;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableData;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TeamRowData;

import app.jobs.ApiConstants;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.collections.u_2;
import kotlin.collections.CollectionsKt;
import app.collections.x_2;
import kotlin.collections.EmptyList;

import kotlin.Pair;


/**
 * Builds NCAAB standings as one container per conference, sorted by name, each holding that
 * conference's table or its division tables.
 */
public final class NCAABStandingsHelper extends StandingsHelper {

    /**
     * Singleton holding no state; createRows calls the column helpers through it, and compareRows
     * reaches winPctVal through it.
     */
    public static final NCAABStandingsHelper INSTANCE = new NCAABStandingsHelper();

    private NCAABStandingsHelper() {
    }

    /**
     * Casts the response to NCAAStandingsUseCase.ResponseValues, so any other response type throws
     * ClassCastException. Returns the season year, or an empty string when it is missing, paired
     * with the containers; with no tables the list is empty.
     */
    @Override
    public Pair<String, List<StandingsContainer>> getData(UseCase.ResponseValues standings, List<? extends StandingsStatsType> statsTypes) {
        Object obj;
        Intrinsics.checkNotNullParameter(standings, "standings");
        NCAAStandingsUseCase.ResponseValues responseValues = (NCAAStandingsUseCase.ResponseValues) standings;
        String seasonYear = responseValues.getSeasonYear();
        if (seasonYear == null) {
            seasonYear = "";
        }
        SeasonTablesData seasonTables = responseValues.getSeasonTables();
        List<SeasonTable> tables2 = seasonTables != null ? seasonTables.getTables() : null;
        Map<Long, Ranking> teamRanks = responseValues.getTeamRanks();
        NCAABConfig nCAABConfig = NCAABConfig.INSTANCE;
        // A null statsTypes means the default columns, and the same column list filters all three
        // configs.
        TableConfig row = filterConfig(nCAABConfig.getDefaultRowDataDef(), statsTypes == null ? nCAABConfig.getDefaultColumns() : statsTypes);
        TableConfig overall = filterConfig(nCAABConfig.getOverallRowDataDef(), statsTypes == null ? nCAABConfig.getDefaultColumns() : statsTypes);
        TableConfig top25na = filterConfig(nCAABConfig.getTop25RowDataDef(), statsTypes == null ? nCAABConfig.getDefaultColumns() : statsTypes);
        // Concatenated in the order createRows appends values: default, then overall, then top-25.
        // When a team's standard row is found, cell i of its row belongs to definition i. Every
        // TableData gets this same list.
        ArrayList allColumnDefs = new ArrayList();
        allColumnDefs.addAll(row.getData());
        allColumnDefs.addAll(overall.getData());
        allColumnDefs.addAll(top25na.getData());
        Extensions extensions = Extensions.INSTANCE;
        // Groups the definitions by data source in first-seen order; the get-or-create step keeps
        // one list per source.
        Map grouped = new LinkedHashMap();
        for (Object columnDef : allColumnDefs) {
            StandingsDataSourceType key = ((ConfigDef) columnDef).getSource();
            Object list3 = grouped.get(key);
            if (list3 == null) {
                ArrayList arrayList = new ArrayList();
                grouped.put(key, arrayList);
                list3 = arrayList;
            }
            ((List) list3).add(columnDef);
        }
        Map filteredGroups = extensions.filterNotNull$shared_release(grouped);
        // Pairs each remaining source with how many definitions use it; for example, four default
        // columns from one source and two top-25 columns from another give [(first, 4), (second,
        // 2)].
        ArrayList srcCounts = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) filteredGroups.entrySet()) {
            Object key2 = entry.getKey();
            srcCounts.add(new Pair(key2, Integer.valueOf(((List) entry.getValue()).size())));
        }
        ArrayList data = new ArrayList();
        ArrayList conferenceData = new ArrayList();
        Map<Integer, List<TableData>> divisionDataMap = new LinkedHashMap<>();
        Collection collection = tables2;
        if (!(collection == null || collection.isEmpty())) {
            // Finds the standard table, the first one whose league type id is null. obj stays null
            // when every table has a league type id, and then no overall columns are filled.
            Iterator tableIterator = tables2.iterator();
            while (true) {
                if (!tableIterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = tableIterator.next();
                if (((SeasonTable) obj).getLeaguetypeid() == null) {
                    break;
                }
            }
            SeasonTable standardTable = (SeasonTable) obj;
            for (SeasonTable seasonTable : tables2) {
                List tableRows = seasonTable.getTablerows();
                // Tables with no rows or no league type id are skipped, which also leaves out the
                // standard table itself.
                if (tableRows != null && !tableRows.isEmpty()) {
                    Integer leaguetypeid = seasonTable.getLeaguetypeid();
                    if (leaguetypeid != null) {
                        int typeId = leaguetypeid.intValue();
                        List list4 = createRows(seasonTable, teamRanks, standardTable, row, overall, top25na);
                        if (list4 != null) {
                            // Conference tables go into one flat list. Division tables are grouped
                            // below by parent table id, a division without a parent is dropped,
                            // and other type ids are ignored.
                            if (typeId == LiveTable.LeagueTypeId.Conference.getId()) {
                                conferenceData.add(new TableData(seasonTable.getName() == null ? "" : seasonTable.getName(), list4, null, allColumnDefs, seasonTable.get_id(), null, null, srcCounts));
                            } else if (typeId == LiveTable.LeagueTypeId.Division.getId()) {
                                Number parenttableid = seasonTable.getParenttableid();
                                if (parenttableid != null) {
                                    int parentTableId = parenttableid.intValue();
                                    // Gets or creates the division list for this parent, keeping
                                    // divisions in the order their tables arrive.
                                    if (divisionDataMap.get(parentTableId) == null) {
                                        divisionDataMap.put(parentTableId, new ArrayList());
                                    }
                                    List divisionTables = divisionDataMap.get(parentTableId);
                                    if (divisionTables != null) {
                                        String name = seasonTable.getName();
                                        if (name == null) {
                                            name = "";
                                        }
                                        divisionTables.add(new TableData(name, list4, null, allColumnDefs, seasonTable.get_id(), null, null, srcCounts));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A conference with a division list under its id gets a container of its division tables.
        // Otherwise the container holds the conference table whose id equals the conference id,
        // and a conference with no such table is left out.
        for (LeagueTypeData conf : getConferences(responseValues)) {
            if (divisionDataMap.get(conf.getId()) == null) {
                Iterator conferenceIterator = conferenceData.iterator();
                while (true) {
                    if (!conferenceIterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = conferenceIterator.next();
                    // A conference table with a null id never matches.
                    if (((TableData) obj).getId() != null && ((TableData) obj).getId().intValue() == conf.getId()) {
                        break;
                    }
                }
                TableData conferenceTable = (TableData) obj;
                if (conferenceTable != null) {
                    List list5 = CollectionsKt.listOf(conferenceTable);
                    // Even a single conference table is wrapped in a one-element list, so every
                    // container has the same shape.
                    data.add(new StandingsContainer(conf, null, CollectionsKt.listOf(new StandingsData(list5, null, null, false))));
                }
            } else {
                data.add(new StandingsContainer(conf, null, CollectionsKt.listOf(new StandingsData(divisionDataMap.get(conf.getId()), null, null, false))));
            }
        }
        return new Pair(seasonYear, data);
    }

    /**
     * Builds one TeamRowData per row. Default and top-25 values come from the row itself, overall
     * values from the same team's row in standardTable, and the rank from map by team uid. Returns
     * null only when the table has no rows.
     */
    private final List<TeamRowData> createRows(SeasonTable table, Map<Long, Ranking> map, SeasonTable standardTable, TableConfig row, TableConfig overall, TableConfig top25na) {
        List<TableRow> tableRows = table.getTablerows();
        List<TableRow> standardRows = standardTable != null ? standardTable.getTablerows() : null;
        if (tableRows == null || tableRows.isEmpty()) {
            return null;
        }
        Iterable<TableRow> rowIterable = tableRows;
        // True when any row has position 0; rows with a null position do not count.
        boolean hasZeroPos = false;
        if ((rowIterable instanceof Collection) && ((Collection) rowIterable).isEmpty()) {
            hasZeroPos = false;
        } else {
            Iterator<TableRow> rowIterator = rowIterable.iterator();
            while (true) {
                if (!rowIterator.hasNext()) {
                    hasZeroPos = false;
                    break;
                }
                TableRow candidate = rowIterator.next();
                if (candidate.getPos() != null ? candidate.getPos().intValue() == 0 : false) {
                    hasZeroPos = true;
                    break;
                }
            }
        }
        // Rows with a zero position are ranked by win percentage; otherwise the given order is reversed.
        List<TableRow> sortedRows = hasZeroPos ? x_2.X0(rowIterable, new MixedComparator(0)) : x_2.d1(x_2.e1(tableRows));
        ArrayList<TeamRowData> teamRows = new ArrayList<>(u_2.h0(sortedRows, 10));
        for (TableRow row2 : sortedRows) {
            Team team = row2.getTeam();
            // A null map, or a team without a ranking, leaves the rank null.
            Ranking ranking = map != null ? map.get(team.getUid()) : null;
            Integer rank = ranking != null ? ranking.getRank() : null;
            ArrayList colVals = new ArrayList();
            colVals.addAll(INSTANCE.createColumnDataList(row.getData(), row2));
            TableRow standardRow = null;
            // Searches the standard rows in order for the same team uid, so each team costs one
            // pass over the standard table.
            if (standardRows != null) {
                Iterator<TableRow> standardIterator = standardRows.iterator();
                while (standardIterator.hasNext()) {
                    TableRow candidate = standardIterator.next();
                    if (candidate.getTeam().getUid() == row2.getTeam().getUid()) {
                        standardRow = candidate;
                        break;
                    }
                }
            }
            // When the team has no standard row, its overall values are left out, and the top-25
            // values follow the default ones directly.
            if (standardRow != null) {
                colVals.addAll(INSTANCE.createColumnDataList(overall.getData(), standardRow));
            }
            colVals.addAll(INSTANCE.createColumnDataList(top25na.getData(), row2));
            TeamData teamData = TeamData.Companion.from$shared_release(team);
            teamRows.add(new TeamRowData(teamData, null, colVals, null, rank));
        }
        return teamRows;
    }

    /**
     * Returns the conferences directly under the root table, which is the first table with no
     * parent id but an id of its own. A table counts when it has rows, an id and a name, its
     * parent is the root, and its parentTableIds map has a Conference-type key whose list, through
     * x_2.B0, gives that same parent id. The result is ordered by name with ApiConstants.compare;
     * when there are no tables or no root, the list is empty.
     */
    private final List<LeagueTypeData> getConferences(NCAAStandingsUseCase.ResponseValues ncaaStandings) {
        Object found;
        SeasonTablesData seasonTables = ncaaStandings.getSeasonTables();
        List<SeasonTable> tables = seasonTables != null ? seasonTables.getTables() : null;
        if (tables == null) {
            return (List) EmptyList.INSTANCE;
        }
        Iterator tableIterator = tables.iterator();
        while (true) {
            if (!tableIterator.hasNext()) {
                found = null;
                break;
            }
            Object next = tableIterator.next();
            SeasonTable seasonTable = (SeasonTable) next;
            if (seasonTable.getParenttableid() == null && seasonTable.get_id() != null) {
                found = next;
                break;
            }
        }
        SeasonTable overall = (SeasonTable) found;
        Integer id = overall != null ? overall.get_id() : null;
        ArrayList result = new ArrayList();
        if (id != null) {
            for (SeasonTable seasonTable2 : tables) {
                List tablerows = seasonTable2.getTablerows();
                if (!(tablerows == null || tablerows.isEmpty())) {
                    Map parentTableIds = seasonTable2.getParentTableIds();
                    boolean isConference = false;
                    if (parentTableIds != null) {
                        Iterator entryIterator = parentTableIds.entrySet().iterator();
                        while (entryIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) entryIterator.next();
                            int key = ((Number) entry.getKey()).intValue();
                            // Any matching entry sets the flag; the loop does not stop early, and
                            // later entries cannot clear it.
                            if (Intrinsics.areEqual(x_2.B0((List) entry.getValue()), seasonTable2.getParenttableid()) && key == LiveTable.LeagueTypeId.Conference.getId()) {
                                isConference = true;
                            }
                        }
                    }
                    if (seasonTable2.get_id() != null && seasonTable2.getName() != null && Intrinsics.areEqual(seasonTable2.getParenttableid(), id) && isConference) {
                        int intValue = seasonTable2.get_id().intValue();
                        // A missing abbreviation becomes an empty string; the id and name are
                        // already known to be non-null here.
                        LeagueTypeData leagueTypeData = new LeagueTypeData(intValue, seasonTable2.getName(), seasonTable2.getAbbr() == null ? "" : seasonTable2.getAbbr());
                        result.add(new Pair(seasonTable2.getName(), leagueTypeData));
                    }
                }
            }
        }
        // Sorts on the name kept in each pair, and the pairs are then unwrapped, so the output
        // holds only LeagueTypeData.
        if (result.size() > 1) {
            CollectionsKt.sortWith(result, new Comparator<Pair>() {
                @Override
                public final int compare(Pair a, Pair b) {
                    return ApiConstants.compare((String) a.getFirst(), (String) b.getFirst());
                }
            });
        }
        ArrayList<LeagueTypeData> conferences = new ArrayList<>(u_2.h0(result, 10));
        for (Object item : result) {
            Pair entry = (Pair) item;
            conferences.add((LeagueTypeData) entry.getSecond());
        }
        return conferences;
    }

    /**
     * Divides wins by total as a float. Null wins count as 0, and a null or zero total is replaced
     * by 1 so that no division by zero occurs. Example: 12 wins of 20 gives 0.6, and 5 wins with a
     * total of 0 gives 5.0.
     */
    private final float winPctVal(Integer wins, Integer total) {
        float f;
        if (wins != null) {
            int winCount = wins.intValue();
            f = winCount;
        } else {
            f = 0.0f;
        }
        float numerator = f;
        if (total != null) {
            int totalCount = total.intValue();
            f = totalCount != 0 ? totalCount : 1;
        } else {
            f = 1.0f;
        }
        return numerator / f;
    }

    /**
     * Orders by win percentage, highest first: a at 0.6 and b at 0.75 returns 1, so b comes first.
     * Equal percentages fall back to total points, highest first, with a null total counting as 0:
     * a with 70 and b with 80 returns 10, so again b comes first.
     */
    public static final int compareRows(TableRow a, TableRow b) {
        NCAABStandingsHelper nCAABStandingsHelper = INSTANCE;
        float aWinPct = nCAABStandingsHelper.winPctVal(a.getWinTotal(), a.getTotal());
        float bWinPct = nCAABStandingsHelper.winPctVal(b.getWinTotal(), b.getTotal());
        if (bWinPct - aWinPct == 0.0f) {
            return (b.getPointsTotal() != null ? b.getPointsTotal().intValue() : 0) - (a.getPointsTotal() != null ? a.getPointsTotal().intValue() : 0);
        }
        return bWinPct > aWinPct ? 1 : -1;
    }
}
