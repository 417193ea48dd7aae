package ag.sportradar.mobile.widgets.us.viewmodel.standings.common;

import ag.sportradar.mobile.widgets.us.data.model.SeasonTable;
import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.TableHeaderSpecs;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.RegexOption;

public final class UtilsKt {

    /**
     * Gives each hierarchy name the first table, in list order, whose groupname, name or abbr
     * matches that name's regex, ignoring case. A table fills at most one name, and names with no
     * match are absent. Insertion order follows the tables, not the hierarchy.
     */
    public static final Map<String, SeasonTable> mapSeasonTablesToLeagueHierarchy(Map<String, TableHeaderSpecs> hierarchy, List<SeasonTable> tables) {
        Intrinsics.checkNotNullParameter(hierarchy, "hierarchy");
        Intrinsics.checkNotNullParameter(tables, "tables");
        LinkedHashMap result = new LinkedHashMap();
        if (!tables.isEmpty()) {
            for (SeasonTable table : tables) {
                for (Map.Entry<String, TableHeaderSpecs> entry : hierarchy.entrySet()) {
                    String name = entry.getKey();
                    TableHeaderSpecs headerSpecs = entry.getValue();
                    // The pattern is compiled again for every table and entry pair.
                    Regex regex = new Regex(headerSpecs.getRegex(), RegexOption.IGNORE_CASE);
                    // A name that is already filled keeps its first match.
                    if (result.get(name) == null) {
                        String groupname = table.getGroupname();
                        if (groupname == null || regex.find(groupname, 0) == null) {
                            String name2 = table.getName();
                            if (name2 == null || regex.find(name2, 0) == null) {
                                String abbr3 = table.getAbbr();
                                if (abbr3 != null && regex.find(abbr3, 0) != null) {
                                    result.put(name, table);
                                    // Stops at the first hierarchy entry this table matches, so
                                    // the table is not reused for later names.
                                    break;
                                }
                            } else {
                                result.put(name, table);
                                break;
                            }
                        } else {
                            result.put(name, table);
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }
}
