/*
 * Turns one team's standings row into a list of cell values, one for each column key in a key list
 * the caller passes in. The singleton INSTANCE holds no state. getColumnValues walks the keys in
 * order, picks the matching getter chain on the row through a string switch, and appends either
 * the result or null. The returned list therefore has the same size and order as the key list, so
 * position i of the result belongs to key i.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.nfl;

import ag.sportradar.mobile.widgets.us.data.model.nfl.Divisions;
import ag.sportradar.mobile.widgets.us.data.model.nfl.NFLTeamRecord;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NFLTeamRowMapping {
   /**
    * Shared stateless instance; the private constructor keeps it the only one.
    */
   public static final NFLTeamRowMapping INSTANCE = new NFLTeamRowMapping();

   private NFLTeamRowMapping() {
   }

   /**
    * Both arguments must be non-null, since Intrinsics throws otherwise. An empty index returns an
    * empty list. Duplicate keys are resolved again each time, so ["records.home", "records.home"]
    * yields the home record twice. Values come back as the model objects themselves rather than as
    * formatted text, so their type depends on the key: records.division gives the whole record
    * object, while records.division.win_pct gives only what getWin_pct returns.
    */
   public final List<Object> getColumnValues(Divisions.DivisionTeams row, List<String> index) {
      Intrinsics.checkNotNullParameter(row, "row");
      Intrinsics.checkNotNullParameter(index, "index");
      // ArrayList allows null entries, which the loop needs to keep positions aligned with the
      // keys.
      List<Object> values = new ArrayList<>();

      // One value per requested column key; unknown keys or missing data yield null.
      for (String key : index) {
         // Reset for every key so that a previous key's value never carries into an unmatched
         // column or one with missing data.
         Object value = null;
         // The switch matches whole strings exactly and is case-sensitive, so a key with different
         // casing or extra spaces falls to default and yields null.
         switch (key) {
            case "team.streak":
               value = row.getStreak();
               break;
            // Each records.* case checks every link of row → records → values before reading, so a
            // row missing any level gives null instead of throwing.
            case "records.home": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     value = recordValues.getHome();
                  }
               }
               break;
            }
            case "records.road": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     value = recordValues.getRoad();
                  }
               }
               break;
            }
            // Returns the whole conference record object; records.conference.win_pct further down
            // reads only its win percentage.
            case "records.conference": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     value = recordValues.getConference();
                  }
               }
               break;
            }
            case "records.nonconference": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     value = recordValues.getNonconference();
                  }
               }
               break;
            }
            case "records.division": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     value = recordValues.getDivision();
                  }
               }
               break;
            }
            // Total-based keys add a third check on getTotal(). They all share the row → records →
            // values → total path and differ only in the final getter.
            case "records.total.win_pct": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     Divisions.Records.Total total = recordValues.getTotal();
                     if (total != null) {
                        value = total.getWin_pct();
                     }
                  }
               }
               break;
            }
            case "records.total.points_against": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     Divisions.Records.Total total = recordValues.getTotal();
                     if (total != null) {
                        value = total.getPoints_against();
                     }
                  }
               }
               break;
            }
            // Strength of victory sits directly on the row rather than under records, so a single
            // null check is enough.
            case "strength_of_victory.sov": {
               Divisions.StrengthOfVictory strengthOfVictory = row.getStrength_of_victory();
               if (strengthOfVictory != null) {
                  value = strengthOfVictory.getSov();
               }
               break;
            }
            case "records.total.net_points": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     Divisions.Records.Total total = recordValues.getTotal();
                     if (total != null) {
                        value = total.getNet_points();
                     }
                  }
               }
               break;
            }
            case "records.total.losses": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     Divisions.Records.Total total = recordValues.getTotal();
                     if (total != null) {
                        value = total.getLosses();
                     }
                  }
               }
               break;
            }
            case "strength_of_schedule.sos": {
               Divisions.StrengthOfSchedule strengthOfSchedule = row.getStrength_of_schedule();
               if (strengthOfSchedule != null) {
                  value = strengthOfSchedule.getSos();
               }
               break;
            }
            // Distinct from records.division, because the switch compares whole strings and
            // neither key matches as a prefix of the other.
            case "records.division.win_pct": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     NFLTeamRecord division = recordValues.getDivision();
                     if (division != null) {
                        value = division.getWin_pct();
                     }
                  }
               }
               break;
            }
            case "records.total.ties": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     Divisions.Records.Total total = recordValues.getTotal();
                     if (total != null) {
                        value = total.getTies();
                     }
                  }
               }
               break;
            }
            case "records.total.wins": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     Divisions.Records.Total total = recordValues.getTotal();
                     if (total != null) {
                        value = total.getWins();
                     }
                  }
               }
               break;
            }
            case "records.conference.win_pct": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     NFLTeamRecord conference = recordValues.getConference();
                     if (conference != null) {
                        value = conference.getWin_pct();
                     }
                  }
               }
               break;
            }
            case "records.total.points_for": {
               Divisions.Records records = row.getRecords();
               if (records != null) {
                  Divisions.Records.Values recordValues = records.getValues();
                  if (recordValues != null) {
                     Divisions.Records.Total total = recordValues.getTotal();
                     if (total != null) {
                        value = total.getPoints_for();
                     }
                  }
               }
               break;
            }
            // An unknown key leaves value null, which produces an empty cell rather than an error.
            default:
               break;
         }

         // Added for every key so the output keeps one entry per key even when the value is null.
         values.add(value);
      }

      return values;
   }
}
