/*
 * Supplies the English text for each label, abbreviation, status word and format pattern that the
 * StringResource interface asks for. The constructor fills every private final field once with a
 * literal, and each overridden getter returns its field unchanged, so an instance never changes
 * after construction and every call hands back the same String object. Most values are plain
 * display text. Others are java.util.Formatter patterns such as "%d-%d", "End of %s" or
 * "%02d:%02d", and the caller must supply arguments of the matching type and count. A new string
 * needs four matching pieces: an interface method, a field, an assignment in the constructor and
 * an overriding getter.
 */
package ag.sportradar.mobile.widgets.us.strings;

public final class EnStringResource implements StringResource {
  /**
   * Takes no arguments and reads nothing outside itself, so every instance holds identical text.
   * Each field is final, so Java requires it to be assigned exactly once here, and leaving out an
   * assignment for a new field is a compile error rather than a null at run time. The order of the
   * assignments has no effect, because no value is computed from another field.
   */
  public EnStringResource() {
    // These three are Formatter patterns for one floating-point argument. The digits after the dot
    // give the precision, so "01", "02" and "03" mean one, two and three places. For 3.14159 they
    // produce "3.1", "3.14" and "3.142". String.format without an explicit Locale uses the default
    // format locale, so under a German default the first yields "3,1". Passing an int instead of a
    // float or double throws IllegalFormatConversionException.
    format_float_one_dec = "%.01f";
    format_float_two_dec = "%.02f";
    format_float_three_dec = "%.03f";
    // League codes shown verbatim. The same "NHL" text is also stored in nbc_sport_nhl, and the
    // two fields are independent, so editing one does not change the other.
    sport_nba = "NBA";
    sport_nhl = "NHL";
    sport_mlb = "MLB";
    sport_ncaaf = "NCAAF";
    sport_ncaab = "NCAAB";
    // Season-phase labels. "Playoffs" is also held separately in trans_playoffs and
    // playoffs_tab_playoffs, so a wording change has to be repeated in each field that should
    // follow it.
    regular_season = "Regular Season";
    playoffs = "Playoffs";
    pre_season = "Preseason";
    nba_summer_league = "Summer league";
    mlb_spring_training = "Spring Training";
    // Fixed user-facing messages only. Nothing in this class raises an error or checks whether the
    // condition has happened; callers pick the message and show it.
    error_message_init_failed = "SDK couldn't initialize";
    error_message_no_client = "Client doesn't exist!";
    error_message_widget_not_available = "Widget not available!";
    // Short column heads for football stats. The three yardage texts are repeated word for word in
    // the game_leaders_nfl_*_short fields further down, so the score widget and the leaders view
    // can be reworded separately. The text is kept exactly as written, including "PASS TD" against
    // "RUSH TDS".
    score_widget_passing_touchdowns_short = "PASS TD";
    score_widget_rushing_touchdowns_short = "RUSH TDS";
    score_widget_receiving_touchdowns_short = "REC TDS";
    score_widget_interceptions_short = "INT";
    score_widget_touchdowns_short = "TDS";
    score_widget_rushing_yards_short = "RUSH YDS";
    score_widget_receiving_yards_short = "REC YDS";
    score_widget_passing_yards_short = "PASS YDS";
    // Basketball box-score abbreviations. "PTS" also appears in the pts field and "AST" in
    // game_leaders_assists_short. These are separate strings, so the same text can come from
    // different getters.
    points_short = "PTS";
    rebounds_short = "REB";
    assists_short = "AST";
    steals_short = "STL";
    blocks_short = "BLK";
    turnovers_short = "TO";
    // Position codes of one or two characters. Several single letters here are reused with other
    // meanings elsewhere in the class: "P" for game_leaders_abbr_points, "S" for the strikes label
    // and the safety play, "H" for hits. Code that maps back from displayed text cannot tell these
    // apart, so callers should choose by getter, not by value.
    mlb_pitcher_short = "P";
    mlb_catcher_short = "C";
    mlb_first_base_short = "1B";
    mlb_second_base_short = "2B";
    mlb_third_base_short = "3B";
    mlb_shortstop_short = "SS";
    mlb_left_field_short = "LF";
    mlb_center_field_short = "CF";
    mlb_right_field_short = "RF";
    mlb_designated_hitter_short = "DH";
    mlb_pinch_hitter_short = "PH";
    mlb_pinch_runner_short = "PR";
    mlb_inner_field_short = "IF";
    mlb_outer_field_short = "OF";
    mlb_relief_pitcher_short = "RP";
    mlb_starting_pitcher_short = "SP";
    // Pitcher decision letters "W", "S" and "L". The same single letters serve as win, strike,
    // safety and loss abbreviations in other fields, so they are only clear next to their column
    // or row context.
    mlb_winning_pitcher_short = "W";
    mlb_saving_pitcher_short = "S";
    mlb_losing_pitcher_short = "L";
    // Full-word baseball labels with no placeholders. Calling String.format on them returns them
    // unchanged and ignores any extra arguments.
    mlb_pitcher = "Pitcher";
    mlb_at_bat = "At-Bat";
    mlb_hitter = "Hitter";
    mlb_pitching = "Pitching";
    // Both take one %s argument, which accepts any object through its toString. For example, the
    // "3rd" text of match_status_ordinal_short3 gives "End of 3rd", and with "2nd" the mid pattern
    // gives "Mid 2nd". A null argument is printed as "null", and a missing argument throws
    // MissingFormatArgumentException.
    match_status_end_of_nth = "End of %s";
    match_status_mlb_mid_of_nth = "Mid %s";
    // Short status codes named after a numeric status id. The mapping from id to field lives
    // outside this class; here each id only has its fixed text. Some ids share text: 34 and 50
    // both hold "Pen", 120 and 125 both hold "AP", and 110 matches match_status_aet.
    match_status_matchStatId_60 = "PP";
    match_status_matchStatId_70 = "Ccl";
    match_status_matchStatId_81 = "Spn";
    // The casing is kept as written: "canceled" and "postponed" are lower case while "Suspended"
    // is capitalised. They are shown exactly like that unless a caller changes the case.
    match_status_canceled = "canceled";
    match_status_suspended = "Suspended";
    match_status_postponed = "postponed";
    // Fixed abbreviation with no placeholder, returned as is for an unannounced slot.
    match_status_to_be_announced_short = "TBA";
    // Both take one integer for the inning count. With 10 they give "F/10" and "Final/10 innings".
    // %d accepts Integer, Long, Short, Byte or BigInteger; a String or Double argument throws
    // IllegalFormatConversionException when formatted.
    match_status_mlb_final_overtime_short = "F/%d";
    match_status_mlb_final_overtime = "Final/%d innings";
    // Fixed finish labels for hockey shootouts and overtime. The short "F/OT" text is identical to
    // the NBA and NFL single-overtime short fields.
    match_status_nhl_final_shootouts_short = "F/SO";
    match_status_final_shootouts = "After shootouts";
    match_status_nhl_final_overtime_short = "F/OT";
    match_status_final_overtime = "Final/OT";
    // The multiple-overtime short patterns for basketball and football hold the same "F/%dOT"
    // text. With 3 they yield "F/3OT", and the long form yields "Final/3OT". The single-overtime
    // variants have no placeholder, so the caller chooses between the two forms by count, not by
    // formatting a 1.
    match_status_nba_final_overtime_multiple_short = "F/%dOT";
    match_status_final_overtime_multiple = "Final/%dOT";
    match_status_nba_final_overtime_single_short = "F/OT";
    match_status_nfl_final_overtime_multiple_short = "F/%dOT";
    match_status_nfl_final_overtime_single_short = "F/OT";
    // Fixed end-of-segment labels. "End of OT" and "End of 2nd" also appear in the NFL-specific
    // fields below, so the generic and NFL versions can differ if only one is edited.
    match_status_end_of_ot = "End of OT";
    match_status_end_of_1st_half = "End of 1st half";
    match_status_end_of_2nd_half = "End of 2nd half";
    match_status_end_of_2nd = "End of 2nd";
    // Two fields hold "Halftime" and two others (match_status_lmt_half_time_short and
    // match_status_ht) hold "Half". The short and long forms are independent strings.
    match_status_nfl_half_time_short = "Halftime";
    match_status_half_time = "Halftime";
    match_status_lmt_half_time_short = "Half";
    // The 2nd to 4th overtime abbreviations are fixed literals, not patterns. A higher count has
    // no fixed field here; score_widget_overtime_more_abbr "%dOT" with 5 produces "5OT".
    match_status_matchStatId_40 = "OT";
    match_status_nba_overtime_abbr_2nd = "2OT";
    match_status_nba_overtime_abbr_3rd = "3OT";
    match_status_nba_overtime_abbr_4th = "4OT";
    match_status_not_started = "not started";
    // A bare integer pattern: formatting 3 gives "3" and -1 gives "-1". It adds no padding or
    // sign.
    match_status_x = "%d";
    match_status_live = "Live";
    match_status_aet = "AET";
    match_status_ft = "FT";
    match_status_ht = "Half";
    match_status_match_about_to_start = "Game About to Start";
    // Ordinal abbreviations for one to four. Their assignments are spread through the constructor,
    // which has no effect because none of the assignments reads another field.
    match_status_ordinal_short1 = "1st";
    // Full names of periods, quarters and halves, with the second word in lower case. None takes a
    // placeholder, so a fifth period has no entry here.
    match_status_period_1st_period = "1st period";
    match_status_period_2nd_period = "2nd period";
    match_status_period_3rd_period = "3rd period";
    match_status_quarter_1st_quarter = "1st quarter";
    match_status_half_1st_half = "1st half";
    match_status_half_2nd_half = "2nd half";
    match_status_quarter_2nd_quarter = "2nd quarter";
    match_status_quarter_3rd_quarter = "3rd quarter";
    match_status_quarter_4th_quarter = "4th quarter";
    match_status_period_4th_period = "4th period";
    // Plain words for overtime and a break. "break" is lower case, unlike "Overtime".
    match_status_overtime = "Overtime";
    match_status_break = "break";
    match_status_ordinal_short2 = "2nd";
    match_status_ordinal_short3 = "3rd";
    match_status_ordinal_short4 = "4th";
    match_status_overtime_short = "OT";
    // Further id-named status codes with fixed text. "ET" and "ETHT" differ from the longer
    // extra-time wording further down, which is a separate field.
    match_status_matchStatId_30 = "Brk";
    match_status_matchStatId_32 = "ET";
    match_status_matchStatId_33 = "ETHT";
    match_status_matchStatId_34 = "Pen";
    // Short extra-time labels that combine an ordinal with "ET". They are fixed strings, not built
    // from match_status_ordinal_short1 and 2.
    match_status_first_extra_time_short = "1st ET";
    match_status_second_extra_time_short = "2nd ET";
    match_status_matchStatId_50 = "Pen";
    match_status_matchStatId_61 = "Dld";
    match_status_matchStatId_91 = "WO";
    match_status_matchStatId_92 = "Ret";
    match_status_matchStatId_110 = "AET";
    match_status_matchStatId_120 = "AP";
    match_status_matchStatId_125 = "AP";
    // Result wording. "Final" is capitalised while the "after ..." and "retired"/"walkover" texts
    // are lower case and shown as written.
    match_status_final = "Final";
    match_status_after_penalties = "after penalties";
    match_status_after_extra_time = "after extra time";
    match_status_retired = "retired";
    match_status_walkover = "walkover";
    // Two delay labels, with and without "Start".
    match_status_start_delayed = "Start Delayed";
    match_status_delayed = "Delayed";
    // Penalty and extra-time phase wording in lower case except "Penalties". The short forms
    // earlier in the constructor are independent.
    match_status_penalties = "Penalties";
    match_status_second_extra_time = "2nd extra time";
    match_status_first_extra_time = "1st extra time";
    match_status_awaiting_penalties = "awaiting penalties";
    match_status_extra_time_halftime = "extra time halftime";
    match_status_awaiting_extra_time = "awaiting extra time";
    // Fixed NFL end-of-quarter labels, plus one integer pattern for later overtimes. "End of %dOT"
    // with 2 gives "End of 2OT". A single overtime uses the separate "End of OT" field.
    match_status_nfl_end_of_1st = "End of 1st";
    match_status_nfl_end_of_2nd = "End of 2nd";
    match_status_nfl_end_of_3rd = "End of 3rd";
    match_status_nfl_end_of_4th = "End of 4th";
    match_status_nfl_end_of_ot = "End of OT";
    match_status_nfl_end_of_x_ot = "End of %dOT";
    // Column heads for the score widget. "%dOT" with 2 gives "2OT". The plain "OT" is one of four
    // fields holding that text.
    score_widget_overtime_abbr = "OT";
    score_widget_overtime_more_abbr = "%dOT";
    // One-letter line-score heads for total, runs, hits and errors. "R" and "H" are repeated in
    // mlb_runs_short and mlb_hits_allowed_short.
    score_widget_total_abbr = "T";
    score_widget_runs_abbr = "R";
    score_widget_hits_abbr = "H";
    score_widget_errors_abbr = "E";
    // Minutes and seconds padded to at least two digits: 7 and 5 give "07:05". Width is a minimum,
    // so 125 minutes prints "125:05". The injury form needs four integers: 45, 0, 2, 30 give
    // "45:00 +02:30". Fewer arguments throw MissingFormatArgumentException.
    match_clock_time_format = "%02d:%02d";
    match_clock_time_injury_format = "%02d:%02d +%02d:%02d";
    // Three integers followed by one floating value: 30, 12, 4, 2.456 give "30-12-4, 2.46 GAA".
    // The rounding is HALF_UP, so 2.455 becomes "2.46". An int in the last position throws
    // IllegalFormatConversionException.
    nhl_average_goals_against_short = "%d-%d-%d, %.02f GAA";
    // Short and long football leader categories. The short texts duplicate the score_widget
    // yardage fields but are separate strings.
    game_leaders_nfl_passing_yards_short = "PASS YDS";
    game_leaders_nfl_passing_yards = "Passing yards";
    game_leaders_nfl_rushing_yards_short = "RUSH YDS";
    game_leaders_nfl_rushing_yards = "Rushing yards";
    game_leaders_nfl_receiving_yards_short = "REC YDS";
    game_leaders_nfl_receiving_yards = "Receiving yards";
    game_leaders_nfl_tackles = "Tackles";
    game_leaders_nfl_defense_tackles = "Defense tackles";
    // One- and two-letter leader heads. "W", "P" and "AST" collide with other fields, while "GO"
    // is unique in this class.
    game_leaders_wins_short = "W";
    game_leaders_abbr_points = "P";
    game_leaders_abbr_goals = "GO";
    game_leaders_assists_short = "AST";
    // Three heading variants, chosen by the caller for the space and context available.
    score_widget_game_leaders = "Game Leaders";
    score_widget_leaders = "Leaders";
    score_widget_team_leaders = "Team Leaders";
    // Fixed label with no placeholder, used in place of weather text.
    score_widget_controlled_climate = "Controlled Climate";
    // Indexed by the digit in the field name. Any mapping from a numeric code to these fields
    // lives outside this class. pitch_condition_1 and weather_1 both read "Good". There are three
    // pitch conditions and five weather values, so an index outside those ranges has no field.
    pitch_condition_1 = "Good";
    pitch_condition_2 = "Normal";
    pitch_condition_3 = "Poor";
    weather_1 = "Good";
    weather_2 = "Moderate";
    weather_3 = "Bad";
    weather_4 = "Indoor";
    weather_5 = "Extreme";
    // Scoring-play abbreviations with mixed case: "XP", "TD" and "FG" are upper case, while "sf",
    // "2pt" and "pat" are lower case. They are shown exactly as stored.
    nfl_extra_points_short = "XP";
    nfl_safety_score_2_short = "sf";
    nfl_touchdown_short = "TD";
    nfl_2_point_conversion_score_2_short = "2pt";
    nfl_field_goals_short = "FG";
    // Kickoff label and an empty-state message, both without placeholders.
    nfl_kickoff = "Kickoff";
    nfl_point_after_touchdown_short = "pat";
    nfl_no_plays = "No plays available";
    // Round titles without placeholders. nfl_title_week is just "Week", so any week number has to
    // be joined outside this class. String.format on it ignores extra arguments and would not
    // insert the number.
    nfl_title_super_bowl = "Super bowl";
    nfl_title_pro_bowl = "Pro bowl";
    nfl_title_conference_championship = "Conference championship";
    nfl_title_divisional_playoffs = "Divisional playoffs";
    nfl_title_hall_of_fame_week = "Hall of Fame week";
    nfl_title_week = "Week";
    // Short market-style labels returned verbatim. ou holds "O/U" with a slash and no Formatter
    // specifier, so it is safe to pass through String.format unchanged.
    wild_card = "Wild card";
    spr = "Spr";
    win = "Win";
    ou = "O/U";
    even = "Even";
    // A second pair of season labels. trans_playoffs has the same text as playoffs but is a
    // separate field.
    trans_regular = "Regular";
    trans_playoffs = "Playoffs";
    // Tab titles for the score widget, in display wording with capitals and spaces.
    score_widget_tab_preview = "Preview";
    score_widget_tab_game_tracker = "Game Tracker";
    score_widget_tab_lineups = "Lineups";
    score_widget_tab_playbyplay = "Play by Play";
    score_widget_tab_box_score = "Box Score";
    score_widget_tab_recap = "Recap";
    // Playoff tab titles and dialog labels. The single "G" label carries no number and no
    // placeholder.
    playoffs_tab_playoffs = "Playoffs";
    playoffs_tab_playInTournament = "Play In Tournament";
    playoffs_champions_label = "Champions";
    playoffs_widget_dialog_game_count_label = "G";
    playoffs_widget_dialog_series_label = "Series";
    // Finals and advancing-team headings with singular and plural forms. The region labels are
    // upper case "WEST"/"EAST", unlike the mixed-case west and east fields.
    playoffs_widget_nba_finals = "NBA Finals";
    playoffs_widget_advancing_team = "Advancing Team";
    playoffs_widget_advancing_teams = "Advancing Teams";
    playoffs_widget_advancing_teams_west = "WEST";
    playoffs_widget_advancing_teams_east = "EAST";
    // Two single words. They are separate strings and are not built into a longer phrase by this
    // class.
    trans_game = "Game";
    trans_begins = "Begins";
    // Section headings for the game information view.
    score_widget_game_information = "Game information";
    score_widget_key_players = "Key players";
    score_widget_attendance = "Attendance";
    // "SV" and the full "Goals"/"Saves" words are kept as separate short and long forms.
    score_widget_sv_short = "SV";
    match_status_goals = "Goals";
    match_status_saves = "Saves";
    // Venue headings. pitchcondition displays as "Field condition" despite its name, so the
    // displayed text is what the caller gets.
    capacity = "Capacity";
    weather = "Weather";
    pitchcondition = "Field condition";
    // Baseball preview and count labels. "B", "S" and "O" are single letters, and "S" is shared
    // with two other fields.
    score_widget_earned_run_average_abbr = "ERA";
    score_widget_probable_pitchers = "Probable pitchers";
    score_widget_balls_label = "B";
    score_widget_strikes_label = "S";
    score_widget_outs_label = "O";
    // Pitching and batting stat heads. "K" is unique here, while "R" and "H" repeat line-score
    // fields.
    mlb_runs_short = "R";
    mlb_runs_batted_in_short = "RBI";
    mlb_innings_pitched_short = "IP";
    mlb_hits_allowed_short = "H";
    mlb_earned_runs_short = "ER";
    mlb_strikeouts_abbr = "K";
    // A unit suffix and a football yardage suffix with no number placeholder; the value is joined
    // by the caller. "No gain" replaces a zero yardage text.
    score_widget_wind_speed_mph = "mph";
    score_widget_nfl_yards_short_2c = "yd";
    score_widget_nfl_no_gain = "No gain";
    // The one-letter safety code is separate from nfl_safety_score_2_short "sf".
    pitch_scoring_play_safety_short = "S";
    // Generic empty-data message with no placeholder.
    error_message_no_data = "No data available!";
    // Two integers joined by a hyphen: 45 and 37 give "45-37". A negative value prints its own
    // minus sign, so -1 and 2 give "-1-2".
    win_loss = "%d-%d";
    // Conference and division names. "Central" is also held by the central field.
    nba_eastern = "Eastern";
    nba_western = "Western";
    nba_atlantic = "Atlantic";
    nba_central = "Central";
    nba_southeast = "Southeast";
    nba_northwest = "Northwest";
    nba_pacific = "Pacific";
    nba_southwest = "Southwest";
    // Upper-case widget title, stored already capitalised.
    standings_widget_title = "STANDINGS";
    // One integer after a letter: 3 gives "L3", 5 gives "W5", 1 gives "T1". The caller picks the
    // pattern by streak kind, and the count only fills the number.
    standings_streak_loss = "L%d";
    standings_streak_win = "W%d";
    standings_streak_tie = "T%d";
    // Standings column heads. "Win%" ends in a bare percent sign, which Formatter reads as the
    // start of a specifier and rejects with UnknownFormatConversionException, so this text must be
    // shown directly and never used as a pattern.
    trans_nba_wins_short = "W";
    trans_nba_losses_short = "L";
    trans_nba_win_percentage_short = "Win%";
    trans_nba_games_behind_short = "GB";
    trans_nba_conference_short = "Conf";
    trans_nba_division_short = "Div";
    // Home and away labels. The same words are stored again in home and away, so the two pairs can
    // drift apart independently.
    trans_home = "Home";
    trans_away = "Away";
    // Recent-form and streak heads. "L10" and "Streak" are repeated in the NHL fields, and
    // streak_short is the shorter "Strk".
    trans_nba_last_ten_games_short = "L10";
    trans_nba_point_diff_abbr = "PT DIFF";
    trans_nba_streak = "Streak";
    streak_short = "Strk";
    // A heading and one hockey division name, both without placeholders.
    division_leaders = "Division Leaders";
    nhl_metropolitan = "Metropolitan";
    // Hockey standings heads. "S/O" contains a slash, not a percent sign, so it passes through a
    // formatter unchanged.
    trans_wins_short = "W";
    trans_overtime_short = "OT";
    trans_nhl_shootout_win_lose = "S/O";
    trans_nhl_row_short = "Row";
    trans_nhl_last10_short = "L10";
    trans_nhl_streak = "Streak";
    // "DIFF" is also held by the diff field.
    mlb_run_diff_total = "DIFF";
    // League and division names, with each division spelled out in full, not built from the league
    // name plus a direction.
    mlb_american_league = "American League";
    mlb_american_league_east = "American League East";
    mlb_american_league_west = "American League West";
    mlb_american_league_central = "American League Central";
    mlb_national_league = "National League";
    mlb_national_league_east = "National League East";
    mlb_national_league_central = "National League Central";
    mlb_national_league_west = "National League West";
    // Grouping labels. nbc_sport_nhl repeats sport_nhl's "NHL".
    conference = "Conference";
    division = "Division";
    nbc_sport_nhl = "NHL";
    league = "League";
    nhl_playoff_teams = "Playoff Teams";
    // Direction words used as region labels in mixed case, separate from the upper-case playoff
    // region fields.
    north = "North";
    west = "West";
    central = "Central";
    east = "East";
    // Standings abbreviations. "PTS", "W", "L" and "T" each appear in other fields as well, and
    // "D" only here.
    pts = "PTS";
    win_abbr = "W";
    lose_abbr = "L";
    tie_abbr = "T";
    draw_abbr = "D";
    // Goal columns and a difference head. "DIFF" duplicates mlb_run_diff_total.
    goals_for_short = "GF";
    goals_against_short = "GA";
    diff = "DIFF";
    // Split and form headings. "Road" is a separate word from "Away", so a caller can show either.
    last_five = "Last Five";
    home = "Home";
    away = "Away";
    overall = "Overall";
    road = "Road";
    // Points columns. The "PA" and "PF" texts appear twice each, once for the for/against fields
    // and once for the total fields.
    point_differential_short = "PT DIFF";
    points_for_short = "PF";
    points_against_short = "PA";
    strength_of_schedule_short = "SOS";
    strength_of_victory_short = "SOV";
    points_given_total_short = "PA";
    points_for_total_short = "PF";
    // Record, games-back and percentage heads. "W-L" is plain text, unlike the win_loss pattern
    // "%d-%d".
    win_lose_short = "W-L";
    wild_card_back = "WCGB";
    win_percentage_short = "PCT";
    // College ranking and division labels. "TOP 25" includes a digit but no placeholder.
    top_25 = "TOP 25";
    fbs = "FBS";
    fcs = "FCS";
    division_i = "Division I";
    division_ii = "Division II";
    division_iii = "Division III";
    // Schedule table column heads. They are the last values the constructor assigns.
    widget_schedule_header_item_date = "Date";
    widget_schedule_header_item_opponent = "Opponent";
    widget_schedule_header_item_result = "Result";
  }

  /**
   * Fields are declared after the constructor, which Java allows. Because they are final and
   * private, the constructor is the only code that sets them and the getters are the only way out.
   */
  private final String format_float_one_dec;

  private final String format_float_two_dec;

  private final String format_float_three_dec;

  private final String sport_nba;

  private final String sport_nhl;

  private final String sport_mlb;

  private final String sport_ncaaf;

  private final String sport_ncaab;

  private final String regular_season;

  private final String playoffs;

  private final String pre_season;

  private final String nba_summer_league;

  private final String mlb_spring_training;

  private final String error_message_init_failed;

  private final String error_message_no_client;

  private final String error_message_widget_not_available;

  private final String score_widget_passing_touchdowns_short;

  private final String score_widget_rushing_touchdowns_short;

  private final String score_widget_receiving_touchdowns_short;

  private final String score_widget_interceptions_short;

  private final String score_widget_touchdowns_short;

  private final String score_widget_rushing_yards_short;

  private final String score_widget_receiving_yards_short;

  private final String score_widget_passing_yards_short;

  private final String points_short;

  private final String rebounds_short;

  private final String assists_short;

  private final String steals_short;

  private final String blocks_short;

  private final String turnovers_short;

  private final String mlb_pitcher_short;

  private final String mlb_catcher_short;

  private final String mlb_first_base_short;

  private final String mlb_second_base_short;

  private final String mlb_third_base_short;

  private final String mlb_shortstop_short;

  private final String mlb_left_field_short;

  private final String mlb_center_field_short;

  private final String mlb_right_field_short;

  private final String mlb_designated_hitter_short;

  private final String mlb_pinch_hitter_short;

  private final String mlb_pinch_runner_short;

  private final String mlb_inner_field_short;

  private final String mlb_outer_field_short;

  private final String mlb_relief_pitcher_short;

  private final String mlb_starting_pitcher_short;

  private final String mlb_winning_pitcher_short;

  private final String mlb_saving_pitcher_short;

  private final String mlb_losing_pitcher_short;

  private final String mlb_pitcher;

  private final String mlb_at_bat;

  private final String mlb_hitter;

  private final String mlb_pitching;

  private final String match_status_end_of_nth;

  private final String match_status_mlb_mid_of_nth;

  private final String match_status_matchStatId_60;

  private final String match_status_matchStatId_70;

  private final String match_status_matchStatId_81;

  private final String match_status_canceled;

  private final String match_status_suspended;

  private final String match_status_postponed;

  private final String match_status_to_be_announced_short;

  private final String match_status_mlb_final_overtime_short;

  private final String match_status_mlb_final_overtime;

  private final String match_status_nhl_final_shootouts_short;

  private final String match_status_final_shootouts;

  private final String match_status_nhl_final_overtime_short;

  private final String match_status_final_overtime;

  private final String match_status_nba_final_overtime_multiple_short;

  private final String match_status_final_overtime_multiple;

  private final String match_status_nba_final_overtime_single_short;

  private final String match_status_nfl_final_overtime_multiple_short;

  private final String match_status_nfl_final_overtime_single_short;

  private final String match_status_end_of_ot;

  private final String match_status_end_of_1st_half;

  private final String match_status_end_of_2nd_half;

  private final String match_status_end_of_2nd;

  private final String match_status_nfl_half_time_short;

  private final String match_status_half_time;

  private final String match_status_lmt_half_time_short;

  private final String match_status_matchStatId_40;

  private final String match_status_nba_overtime_abbr_2nd;

  private final String match_status_nba_overtime_abbr_3rd;

  private final String match_status_nba_overtime_abbr_4th;

  private final String match_status_not_started;

  private final String match_status_x;

  private final String match_status_live;

  private final String match_status_aet;

  private final String match_status_ft;

  private final String match_status_ht;

  private final String match_status_match_about_to_start;

  private final String match_status_ordinal_short1;

  private final String match_status_period_1st_period;

  private final String match_status_period_2nd_period;

  private final String match_status_period_3rd_period;

  private final String match_status_quarter_1st_quarter;

  private final String match_status_half_1st_half;

  private final String match_status_half_2nd_half;

  private final String match_status_quarter_2nd_quarter;

  private final String match_status_quarter_3rd_quarter;

  private final String match_status_quarter_4th_quarter;

  private final String match_status_period_4th_period;

  private final String match_status_overtime;

  private final String match_status_break;

  private final String match_status_ordinal_short2;

  private final String match_status_ordinal_short3;

  private final String match_status_ordinal_short4;

  private final String match_status_overtime_short;

  private final String match_status_matchStatId_30;

  private final String match_status_matchStatId_32;

  private final String match_status_matchStatId_33;

  private final String match_status_matchStatId_34;

  private final String match_status_first_extra_time_short;

  private final String match_status_second_extra_time_short;

  private final String match_status_matchStatId_50;

  private final String match_status_matchStatId_61;

  private final String match_status_matchStatId_91;

  private final String match_status_matchStatId_92;

  private final String match_status_matchStatId_110;

  private final String match_status_matchStatId_120;

  private final String match_status_matchStatId_125;

  private final String match_status_final;

  private final String match_status_after_penalties;

  private final String match_status_after_extra_time;

  private final String match_status_retired;

  private final String match_status_walkover;

  private final String match_status_start_delayed;

  private final String match_status_delayed;

  private final String match_status_penalties;

  private final String match_status_second_extra_time;

  private final String match_status_first_extra_time;

  private final String match_status_awaiting_penalties;

  private final String match_status_extra_time_halftime;

  private final String match_status_awaiting_extra_time;

  private final String match_status_nfl_end_of_1st;

  private final String match_status_nfl_end_of_2nd;

  private final String match_status_nfl_end_of_3rd;

  private final String match_status_nfl_end_of_4th;

  private final String match_status_nfl_end_of_ot;

  private final String match_status_nfl_end_of_x_ot;

  private final String score_widget_overtime_abbr;

  private final String score_widget_overtime_more_abbr;

  private final String score_widget_total_abbr;

  private final String score_widget_runs_abbr;

  private final String score_widget_hits_abbr;

  private final String score_widget_errors_abbr;

  private final String match_clock_time_format;

  private final String match_clock_time_injury_format;

  private final String nhl_average_goals_against_short;

  private final String game_leaders_nfl_passing_yards_short;

  private final String game_leaders_nfl_passing_yards;

  private final String game_leaders_nfl_rushing_yards_short;

  private final String game_leaders_nfl_rushing_yards;

  private final String game_leaders_nfl_receiving_yards_short;

  private final String game_leaders_nfl_receiving_yards;

  private final String game_leaders_nfl_tackles;

  private final String game_leaders_nfl_defense_tackles;

  private final String game_leaders_wins_short;

  private final String game_leaders_abbr_points;

  private final String game_leaders_abbr_goals;

  private final String game_leaders_assists_short;

  private final String score_widget_game_leaders;

  private final String score_widget_leaders;

  private final String score_widget_team_leaders;

  private final String score_widget_controlled_climate;

  private final String pitch_condition_1;

  private final String pitch_condition_2;

  private final String pitch_condition_3;

  private final String weather_1;

  private final String weather_2;

  private final String weather_3;

  private final String weather_4;

  private final String weather_5;

  private final String nfl_extra_points_short;

  private final String nfl_safety_score_2_short;

  private final String nfl_touchdown_short;

  private final String nfl_2_point_conversion_score_2_short;

  private final String nfl_field_goals_short;

  private final String nfl_kickoff;

  private final String nfl_point_after_touchdown_short;

  private final String nfl_no_plays;

  private final String nfl_title_super_bowl;

  private final String nfl_title_pro_bowl;

  private final String nfl_title_conference_championship;

  private final String nfl_title_divisional_playoffs;

  private final String nfl_title_hall_of_fame_week;

  private final String nfl_title_week;

  private final String wild_card;

  private final String spr;

  private final String win;

  private final String ou;

  private final String even;

  private final String trans_regular;

  private final String trans_playoffs;

  private final String score_widget_tab_preview;

  private final String score_widget_tab_game_tracker;

  private final String score_widget_tab_lineups;

  private final String score_widget_tab_playbyplay;

  private final String score_widget_tab_box_score;

  private final String score_widget_tab_recap;

  private final String playoffs_tab_playoffs;

  private final String playoffs_tab_playInTournament;

  private final String playoffs_champions_label;

  private final String playoffs_widget_dialog_game_count_label;

  private final String playoffs_widget_dialog_series_label;

  private final String playoffs_widget_nba_finals;

  private final String playoffs_widget_advancing_team;

  private final String playoffs_widget_advancing_teams;

  private final String playoffs_widget_advancing_teams_west;

  private final String playoffs_widget_advancing_teams_east;

  private final String trans_game;

  private final String trans_begins;

  private final String score_widget_game_information;

  private final String score_widget_key_players;

  private final String score_widget_attendance;

  private final String score_widget_sv_short;

  private final String match_status_goals;

  private final String match_status_saves;

  private final String capacity;

  private final String weather;

  private final String pitchcondition;

  private final String score_widget_earned_run_average_abbr;

  private final String score_widget_probable_pitchers;

  private final String score_widget_balls_label;

  private final String score_widget_strikes_label;

  private final String score_widget_outs_label;

  private final String mlb_runs_short;

  private final String mlb_runs_batted_in_short;

  private final String mlb_innings_pitched_short;

  private final String mlb_hits_allowed_short;

  private final String mlb_earned_runs_short;

  private final String mlb_strikeouts_abbr;

  private final String score_widget_wind_speed_mph;

  private final String score_widget_nfl_yards_short_2c;

  private final String score_widget_nfl_no_gain;

  private final String pitch_scoring_play_safety_short;

  private final String error_message_no_data;

  private final String win_loss;

  private final String nba_eastern;

  private final String nba_western;

  private final String nba_atlantic;

  private final String nba_central;

  private final String nba_southeast;

  private final String nba_northwest;

  private final String nba_pacific;

  private final String nba_southwest;

  private final String standings_widget_title;

  private final String standings_streak_loss;

  private final String standings_streak_win;

  private final String standings_streak_tie;

  private final String trans_nba_wins_short;

  private final String trans_nba_losses_short;

  private final String trans_nba_win_percentage_short;

  private final String trans_nba_games_behind_short;

  private final String trans_nba_conference_short;

  private final String trans_nba_division_short;

  private final String trans_home;

  private final String trans_away;

  private final String trans_nba_last_ten_games_short;

  private final String trans_nba_point_diff_abbr;

  private final String trans_nba_streak;

  private final String streak_short;

  private final String division_leaders;

  private final String nhl_metropolitan;

  private final String trans_wins_short;

  private final String trans_overtime_short;

  private final String trans_nhl_shootout_win_lose;

  private final String trans_nhl_row_short;

  private final String trans_nhl_last10_short;

  private final String trans_nhl_streak;

  private final String mlb_run_diff_total;

  private final String mlb_american_league;

  private final String mlb_american_league_east;

  private final String mlb_american_league_west;

  private final String mlb_american_league_central;

  private final String mlb_national_league;

  private final String mlb_national_league_east;

  private final String mlb_national_league_central;

  private final String mlb_national_league_west;

  private final String conference;

  private final String division;

  private final String nbc_sport_nhl;

  private final String league;

  private final String nhl_playoff_teams;

  private final String north;

  private final String west;

  private final String central;

  private final String east;

  private final String pts;

  private final String win_abbr;

  private final String lose_abbr;

  private final String tie_abbr;

  private final String draw_abbr;

  private final String goals_for_short;

  private final String goals_against_short;

  private final String diff;

  private final String last_five;

  private final String home;

  private final String away;

  private final String overall;

  private final String road;

  private final String point_differential_short;

  private final String points_for_short;

  private final String points_against_short;

  private final String strength_of_schedule_short;

  private final String strength_of_victory_short;

  private final String points_given_total_short;

  private final String points_for_total_short;

  private final String win_lose_short;

  private final String wild_card_back;

  private final String win_percentage_short;

  private final String top_25;

  private final String fbs;

  private final String fcs;

  private final String division_i;

  private final String division_ii;

  private final String division_iii;

  private final String widget_schedule_header_item_date;

  private final String widget_schedule_header_item_opponent;

  private final String widget_schedule_header_item_result;

  /**
   * Returns the pattern itself, not a formatted number; the caller passes it to a formatter
   * together with a value.
   */
  @Override
  public String getFormat_float_one_dec() {
    return format_float_one_dec;
  }

  @Override
  public String getFormat_float_two_dec() {
    return format_float_two_dec;
  }

  @Override
  public String getFormat_float_three_dec() {
    return format_float_three_dec;
  }

  @Override
  public String getSport_nba() {
    return sport_nba;
  }

  @Override
  public String getSport_nhl() {
    return sport_nhl;
  }

  @Override
  public String getSport_mlb() {
    return sport_mlb;
  }

  @Override
  public String getSport_ncaaf() {
    return sport_ncaaf;
  }

  @Override
  public String getSport_ncaab() {
    return sport_ncaab;
  }

  /**
   * Returns the same "Regular Season" text on each call. A localized class would return its own
   * wording from this method.
   */
  @Override
  public String getRegular_season() {
    return regular_season;
  }

  @Override
  public String getPlayoffs() {
    return playoffs;
  }

  @Override
  public String getPre_season() {
    return pre_season;
  }

  @Override
  public String getNba_summer_league() {
    return nba_summer_league;
  }

  @Override
  public String getMlb_spring_training() {
    return mlb_spring_training;
  }

  @Override
  public String getError_message_init_failed() {
    return error_message_init_failed;
  }

  @Override
  public String getError_message_no_client() {
    return error_message_no_client;
  }

  @Override
  public String getError_message_widget_not_available() {
    return error_message_widget_not_available;
  }

  @Override
  public String getScore_widget_passing_touchdowns_short() {
    return score_widget_passing_touchdowns_short;
  }

  @Override
  public String getScore_widget_rushing_touchdowns_short() {
    return score_widget_rushing_touchdowns_short;
  }

  @Override
  public String getScore_widget_receiving_touchdowns_short() {
    return score_widget_receiving_touchdowns_short;
  }

  @Override
  public String getScore_widget_interceptions_short() {
    return score_widget_interceptions_short;
  }

  @Override
  public String getScore_widget_touchdowns_short() {
    return score_widget_touchdowns_short;
  }

  @Override
  public String getScore_widget_rushing_yards_short() {
    return score_widget_rushing_yards_short;
  }

  @Override
  public String getScore_widget_receiving_yards_short() {
    return score_widget_receiving_yards_short;
  }

  @Override
  public String getScore_widget_passing_yards_short() {
    return score_widget_passing_yards_short;
  }

  @Override
  public String getPoints_short() {
    return points_short;
  }

  @Override
  public String getRebounds_short() {
    return rebounds_short;
  }

  @Override
  public String getAssists_short() {
    return assists_short;
  }

  @Override
  public String getSteals_short() {
    return steals_short;
  }

  @Override
  public String getBlocks_short() {
    return blocks_short;
  }

  @Override
  public String getTurnovers_short() {
    return turnovers_short;
  }

  @Override
  public String getMlb_pitcher_short() {
    return mlb_pitcher_short;
  }

  @Override
  public String getMlb_catcher_short() {
    return mlb_catcher_short;
  }

  @Override
  public String getMlb_first_base_short() {
    return mlb_first_base_short;
  }

  @Override
  public String getMlb_second_base_short() {
    return mlb_second_base_short;
  }

  @Override
  public String getMlb_third_base_short() {
    return mlb_third_base_short;
  }

  @Override
  public String getMlb_shortstop_short() {
    return mlb_shortstop_short;
  }

  @Override
  public String getMlb_left_field_short() {
    return mlb_left_field_short;
  }

  @Override
  public String getMlb_center_field_short() {
    return mlb_center_field_short;
  }

  @Override
  public String getMlb_right_field_short() {
    return mlb_right_field_short;
  }

  @Override
  public String getMlb_designated_hitter_short() {
    return mlb_designated_hitter_short;
  }

  @Override
  public String getMlb_pinch_hitter_short() {
    return mlb_pinch_hitter_short;
  }

  @Override
  public String getMlb_pinch_runner_short() {
    return mlb_pinch_runner_short;
  }

  @Override
  public String getMlb_inner_field_short() {
    return mlb_inner_field_short;
  }

  @Override
  public String getMlb_outer_field_short() {
    return mlb_outer_field_short;
  }

  @Override
  public String getMlb_relief_pitcher_short() {
    return mlb_relief_pitcher_short;
  }

  @Override
  public String getMlb_starting_pitcher_short() {
    return mlb_starting_pitcher_short;
  }

  @Override
  public String getMlb_winning_pitcher_short() {
    return mlb_winning_pitcher_short;
  }

  @Override
  public String getMlb_saving_pitcher_short() {
    return mlb_saving_pitcher_short;
  }

  @Override
  public String getMlb_losing_pitcher_short() {
    return mlb_losing_pitcher_short;
  }

  @Override
  public String getMlb_pitcher() {
    return mlb_pitcher;
  }

  @Override
  public String getMlb_at_bat() {
    return mlb_at_bat;
  }

  @Override
  public String getMlb_hitter() {
    return mlb_hitter;
  }

  @Override
  public String getMlb_pitching() {
    return mlb_pitching;
  }

  /**
   * Returns "End of %s", which still needs one argument before display. Showing it raw prints the
   * literal "%s".
   */
  @Override
  public String getMatch_status_end_of_nth() {
    return match_status_end_of_nth;
  }

  @Override
  public String getMatch_status_mlb_mid_of_nth() {
    return match_status_mlb_mid_of_nth;
  }

  @Override
  public String getMatch_status_matchStatId_60() {
    return match_status_matchStatId_60;
  }

  @Override
  public String getMatch_status_matchStatId_70() {
    return match_status_matchStatId_70;
  }

  @Override
  public String getMatch_status_matchStatId_81() {
    return match_status_matchStatId_81;
  }

  @Override
  public String getMatch_status_canceled() {
    return match_status_canceled;
  }

  @Override
  public String getMatch_status_suspended() {
    return match_status_suspended;
  }

  @Override
  public String getMatch_status_postponed() {
    return match_status_postponed;
  }

  @Override
  public String getMatch_status_to_be_announced_short() {
    return match_status_to_be_announced_short;
  }

  /**
   * Returns "F/%d"; when formatted with 12 it shows "F/12".
   */
  @Override
  public String getMatch_status_mlb_final_overtime_short() {
    return match_status_mlb_final_overtime_short;
  }

  @Override
  public String getMatch_status_mlb_final_overtime() {
    return match_status_mlb_final_overtime;
  }

  @Override
  public String getMatch_status_nhl_final_shootouts_short() {
    return match_status_nhl_final_shootouts_short;
  }

  @Override
  public String getMatch_status_final_shootouts() {
    return match_status_final_shootouts;
  }

  @Override
  public String getMatch_status_nhl_final_overtime_short() {
    return match_status_nhl_final_overtime_short;
  }

  @Override
  public String getMatch_status_final_overtime() {
    return match_status_final_overtime;
  }

  /**
   * Returns the multiple-overtime pattern. Formatting it with 1 gives "F/1OT", which is different
   * from the single-overtime field.
   */
  @Override
  public String getMatch_status_nba_final_overtime_multiple_short() {
    return match_status_nba_final_overtime_multiple_short;
  }

  @Override
  public String getMatch_status_final_overtime_multiple() {
    return match_status_final_overtime_multiple;
  }

  @Override
  public String getMatch_status_nba_final_overtime_single_short() {
    return match_status_nba_final_overtime_single_short;
  }

  @Override
  public String getMatch_status_nfl_final_overtime_multiple_short() {
    return match_status_nfl_final_overtime_multiple_short;
  }

  @Override
  public String getMatch_status_nfl_final_overtime_single_short() {
    return match_status_nfl_final_overtime_single_short;
  }

  @Override
  public String getMatch_status_end_of_ot() {
    return match_status_end_of_ot;
  }

  @Override
  public String getMatch_status_end_of_1st_half() {
    return match_status_end_of_1st_half;
  }

  @Override
  public String getMatch_status_end_of_2nd_half() {
    return match_status_end_of_2nd_half;
  }

  @Override
  public String getMatch_status_end_of_2nd() {
    return match_status_end_of_2nd;
  }

  @Override
  public String getMatch_status_nfl_half_time_short() {
    return match_status_nfl_half_time_short;
  }

  @Override
  public String getMatch_status_half_time() {
    return match_status_half_time;
  }

  @Override
  public String getMatch_status_lmt_half_time_short() {
    return match_status_lmt_half_time_short;
  }

  @Override
  public String getMatch_status_matchStatId_40() {
    return match_status_matchStatId_40;
  }

  @Override
  public String getMatch_status_nba_overtime_abbr_2nd() {
    return match_status_nba_overtime_abbr_2nd;
  }

  @Override
  public String getMatch_status_nba_overtime_abbr_3rd() {
    return match_status_nba_overtime_abbr_3rd;
  }

  @Override
  public String getMatch_status_nba_overtime_abbr_4th() {
    return match_status_nba_overtime_abbr_4th;
  }

  @Override
  public String getMatch_status_not_started() {
    return match_status_not_started;
  }

  /**
   * Returns the bare "%d" pattern, whose output is just the decimal integer.
   */
  @Override
  public String getMatch_status_x() {
    return match_status_x;
  }

  @Override
  public String getMatch_status_live() {
    return match_status_live;
  }

  @Override
  public String getMatch_status_aet() {
    return match_status_aet;
  }

  @Override
  public String getMatch_status_ft() {
    return match_status_ft;
  }

  @Override
  public String getMatch_status_ht() {
    return match_status_ht;
  }

  @Override
  public String getMatch_status_match_about_to_start() {
    return match_status_match_about_to_start;
  }

  @Override
  public String getMatch_status_ordinal_short1() {
    return match_status_ordinal_short1;
  }

  @Override
  public String getMatch_status_period_1st_period() {
    return match_status_period_1st_period;
  }

  @Override
  public String getMatch_status_period_2nd_period() {
    return match_status_period_2nd_period;
  }

  @Override
  public String getMatch_status_period_3rd_period() {
    return match_status_period_3rd_period;
  }

  @Override
  public String getMatch_status_quarter_1st_quarter() {
    return match_status_quarter_1st_quarter;
  }

  @Override
  public String getMatch_status_half_1st_half() {
    return match_status_half_1st_half;
  }

  @Override
  public String getMatch_status_half_2nd_half() {
    return match_status_half_2nd_half;
  }

  @Override
  public String getMatch_status_quarter_2nd_quarter() {
    return match_status_quarter_2nd_quarter;
  }

  @Override
  public String getMatch_status_quarter_3rd_quarter() {
    return match_status_quarter_3rd_quarter;
  }

  @Override
  public String getMatch_status_quarter_4th_quarter() {
    return match_status_quarter_4th_quarter;
  }

  @Override
  public String getMatch_status_period_4th_period() {
    return match_status_period_4th_period;
  }

  @Override
  public String getMatch_status_overtime() {
    return match_status_overtime;
  }

  @Override
  public String getMatch_status_break() {
    return match_status_break;
  }

  @Override
  public String getMatch_status_ordinal_short2() {
    return match_status_ordinal_short2;
  }

  @Override
  public String getMatch_status_ordinal_short3() {
    return match_status_ordinal_short3;
  }

  @Override
  public String getMatch_status_ordinal_short4() {
    return match_status_ordinal_short4;
  }

  @Override
  public String getMatch_status_overtime_short() {
    return match_status_overtime_short;
  }

  /**
   * Returns "Brk" for the status named by this id, with no placeholder.
   */
  @Override
  public String getMatch_status_matchStatId_30() {
    return match_status_matchStatId_30;
  }

  @Override
  public String getMatch_status_matchStatId_32() {
    return match_status_matchStatId_32;
  }

  @Override
  public String getMatch_status_matchStatId_33() {
    return match_status_matchStatId_33;
  }

  @Override
  public String getMatch_status_matchStatId_34() {
    return match_status_matchStatId_34;
  }

  @Override
  public String getMatch_status_first_extra_time_short() {
    return match_status_first_extra_time_short;
  }

  @Override
  public String getMatch_status_second_extra_time_short() {
    return match_status_second_extra_time_short;
  }

  @Override
  public String getMatch_status_matchStatId_50() {
    return match_status_matchStatId_50;
  }

  @Override
  public String getMatch_status_matchStatId_61() {
    return match_status_matchStatId_61;
  }

  @Override
  public String getMatch_status_matchStatId_91() {
    return match_status_matchStatId_91;
  }

  @Override
  public String getMatch_status_matchStatId_92() {
    return match_status_matchStatId_92;
  }

  @Override
  public String getMatch_status_matchStatId_110() {
    return match_status_matchStatId_110;
  }

  @Override
  public String getMatch_status_matchStatId_120() {
    return match_status_matchStatId_120;
  }

  @Override
  public String getMatch_status_matchStatId_125() {
    return match_status_matchStatId_125;
  }

  @Override
  public String getMatch_status_final() {
    return match_status_final;
  }

  @Override
  public String getMatch_status_after_penalties() {
    return match_status_after_penalties;
  }

  @Override
  public String getMatch_status_after_extra_time() {
    return match_status_after_extra_time;
  }

  @Override
  public String getMatch_status_retired() {
    return match_status_retired;
  }

  @Override
  public String getMatch_status_walkover() {
    return match_status_walkover;
  }

  @Override
  public String getMatch_status_start_delayed() {
    return match_status_start_delayed;
  }

  @Override
  public String getMatch_status_delayed() {
    return match_status_delayed;
  }

  @Override
  public String getMatch_status_penalties() {
    return match_status_penalties;
  }

  @Override
  public String getMatch_status_second_extra_time() {
    return match_status_second_extra_time;
  }

  @Override
  public String getMatch_status_first_extra_time() {
    return match_status_first_extra_time;
  }

  @Override
  public String getMatch_status_awaiting_penalties() {
    return match_status_awaiting_penalties;
  }

  @Override
  public String getMatch_status_extra_time_halftime() {
    return match_status_extra_time_halftime;
  }

  @Override
  public String getMatch_status_awaiting_extra_time() {
    return match_status_awaiting_extra_time;
  }

  @Override
  public String getMatch_status_nfl_end_of_1st() {
    return match_status_nfl_end_of_1st;
  }

  @Override
  public String getMatch_status_nfl_end_of_2nd() {
    return match_status_nfl_end_of_2nd;
  }

  @Override
  public String getMatch_status_nfl_end_of_3rd() {
    return match_status_nfl_end_of_3rd;
  }

  @Override
  public String getMatch_status_nfl_end_of_4th() {
    return match_status_nfl_end_of_4th;
  }

  @Override
  public String getMatch_status_nfl_end_of_ot() {
    return match_status_nfl_end_of_ot;
  }

  /**
   * Returns "End of %dOT"; formatted with 3 it reads "End of 3OT".
   */
  @Override
  public String getMatch_status_nfl_end_of_x_ot() {
    return match_status_nfl_end_of_x_ot;
  }

  @Override
  public String getScore_widget_overtime_abbr() {
    return score_widget_overtime_abbr;
  }

  @Override
  public String getScore_widget_overtime_more_abbr() {
    return score_widget_overtime_more_abbr;
  }

  @Override
  public String getScore_widget_total_abbr() {
    return score_widget_total_abbr;
  }

  @Override
  public String getScore_widget_runs_abbr() {
    return score_widget_runs_abbr;
  }

  @Override
  public String getScore_widget_hits_abbr() {
    return score_widget_hits_abbr;
  }

  @Override
  public String getScore_widget_errors_abbr() {
    return score_widget_errors_abbr;
  }

  /**
   * Returns the two-field clock pattern. The caller must split the time into minutes and seconds
   * first, for example 425 seconds into 7 and 5 for "07:05".
   */
  @Override
  public String getMatch_clock_time_format() {
    return match_clock_time_format;
  }

  /**
   * Returns the four-field pattern. The argument order is main minutes, main seconds, added
   * minutes, added seconds.
   */
  @Override
  public String getMatch_clock_time_injury_format() {
    return match_clock_time_injury_format;
  }

  /**
   * Returns the goals-against pattern; its argument types must be int, int, int, then float or
   * double, in that order.
   */
  @Override
  public String getNhl_average_goals_against_short() {
    return nhl_average_goals_against_short;
  }

  @Override
  public String getGame_leaders_nfl_passing_yards_short() {
    return game_leaders_nfl_passing_yards_short;
  }

  @Override
  public String getGame_leaders_nfl_passing_yards() {
    return game_leaders_nfl_passing_yards;
  }

  @Override
  public String getGame_leaders_nfl_rushing_yards_short() {
    return game_leaders_nfl_rushing_yards_short;
  }

  @Override
  public String getGame_leaders_nfl_rushing_yards() {
    return game_leaders_nfl_rushing_yards;
  }

  @Override
  public String getGame_leaders_nfl_receiving_yards_short() {
    return game_leaders_nfl_receiving_yards_short;
  }

  @Override
  public String getGame_leaders_nfl_receiving_yards() {
    return game_leaders_nfl_receiving_yards;
  }

  @Override
  public String getGame_leaders_nfl_tackles() {
    return game_leaders_nfl_tackles;
  }

  @Override
  public String getGame_leaders_nfl_defense_tackles() {
    return game_leaders_nfl_defense_tackles;
  }

  @Override
  public String getGame_leaders_wins_short() {
    return game_leaders_wins_short;
  }

  @Override
  public String getGame_leaders_abbr_points() {
    return game_leaders_abbr_points;
  }

  @Override
  public String getGame_leaders_abbr_goals() {
    return game_leaders_abbr_goals;
  }

  @Override
  public String getGame_leaders_assists_short() {
    return game_leaders_assists_short;
  }

  @Override
  public String getScore_widget_game_leaders() {
    return score_widget_game_leaders;
  }

  @Override
  public String getScore_widget_leaders() {
    return score_widget_leaders;
  }

  @Override
  public String getScore_widget_team_leaders() {
    return score_widget_team_leaders;
  }

  @Override
  public String getScore_widget_controlled_climate() {
    return score_widget_controlled_climate;
  }

  /**
   * Returns the first pitch condition. There are only three such getters, so codes beyond three
   * have nothing to map to here.
   */
  @Override
  public String getPitch_condition_1() {
    return pitch_condition_1;
  }

  @Override
  public String getPitch_condition_2() {
    return pitch_condition_2;
  }

  @Override
  public String getPitch_condition_3() {
    return pitch_condition_3;
  }

  @Override
  public String getWeather_1() {
    return weather_1;
  }

  @Override
  public String getWeather_2() {
    return weather_2;
  }

  @Override
  public String getWeather_3() {
    return weather_3;
  }

  @Override
  public String getWeather_4() {
    return weather_4;
  }

  @Override
  public String getWeather_5() {
    return weather_5;
  }

  @Override
  public String getNfl_extra_points_short() {
    return nfl_extra_points_short;
  }

  @Override
  public String getNfl_safety_score_2_short() {
    return nfl_safety_score_2_short;
  }

  @Override
  public String getNfl_touchdown_short() {
    return nfl_touchdown_short;
  }

  @Override
  public String getNfl_2_point_conversion_score_2_short() {
    return nfl_2_point_conversion_score_2_short;
  }

  @Override
  public String getNfl_field_goals_short() {
    return nfl_field_goals_short;
  }

  @Override
  public String getNfl_kickoff() {
    return nfl_kickoff;
  }

  @Override
  public String getNfl_point_after_touchdown_short() {
    return nfl_point_after_touchdown_short;
  }

  @Override
  public String getNfl_no_plays() {
    return nfl_no_plays;
  }

  @Override
  public String getNfl_title_super_bowl() {
    return nfl_title_super_bowl;
  }

  @Override
  public String getNfl_title_pro_bowl() {
    return nfl_title_pro_bowl;
  }

  @Override
  public String getNfl_title_conference_championship() {
    return nfl_title_conference_championship;
  }

  @Override
  public String getNfl_title_divisional_playoffs() {
    return nfl_title_divisional_playoffs;
  }

  @Override
  public String getNfl_title_hall_of_fame_week() {
    return nfl_title_hall_of_fame_week;
  }

  /**
   * Returns "Week" without a number; joining the week value is left to the caller.
   */
  @Override
  public String getNfl_title_week() {
    return nfl_title_week;
  }

  @Override
  public String getWild_card() {
    return wild_card;
  }

  @Override
  public String getSpr() {
    return spr;
  }

  @Override
  public String getWin() {
    return win;
  }

  @Override
  public String getOu() {
    return ou;
  }

  @Override
  public String getEven() {
    return even;
  }

  @Override
  public String getTrans_regular() {
    return trans_regular;
  }

  @Override
  public String getTrans_playoffs() {
    return trans_playoffs;
  }

  @Override
  public String getScore_widget_tab_preview() {
    return score_widget_tab_preview;
  }

  @Override
  public String getScore_widget_tab_game_tracker() {
    return score_widget_tab_game_tracker;
  }

  @Override
  public String getScore_widget_tab_lineups() {
    return score_widget_tab_lineups;
  }

  @Override
  public String getScore_widget_tab_playbyplay() {
    return score_widget_tab_playbyplay;
  }

  @Override
  public String getScore_widget_tab_box_score() {
    return score_widget_tab_box_score;
  }

  @Override
  public String getScore_widget_tab_recap() {
    return score_widget_tab_recap;
  }

  @Override
  public String getPlayoffs_tab_playoffs() {
    return playoffs_tab_playoffs;
  }

  @Override
  public String getPlayoffs_tab_playInTournament() {
    return playoffs_tab_playInTournament;
  }

  @Override
  public String getPlayoffs_champions_label() {
    return playoffs_champions_label;
  }

  @Override
  public String getPlayoffs_widget_dialog_game_count_label() {
    return playoffs_widget_dialog_game_count_label;
  }

  @Override
  public String getPlayoffs_widget_dialog_series_label() {
    return playoffs_widget_dialog_series_label;
  }

  @Override
  public String getPlayoffs_widget_nba_finals() {
    return playoffs_widget_nba_finals;
  }

  @Override
  public String getPlayoffs_widget_advancing_team() {
    return playoffs_widget_advancing_team;
  }

  @Override
  public String getPlayoffs_widget_advancing_teams() {
    return playoffs_widget_advancing_teams;
  }

  @Override
  public String getPlayoffs_widget_advancing_teams_west() {
    return playoffs_widget_advancing_teams_west;
  }

  @Override
  public String getPlayoffs_widget_advancing_teams_east() {
    return playoffs_widget_advancing_teams_east;
  }

  @Override
  public String getTrans_game() {
    return trans_game;
  }

  @Override
  public String getTrans_begins() {
    return trans_begins;
  }

  @Override
  public String getScore_widget_game_information() {
    return score_widget_game_information;
  }

  @Override
  public String getScore_widget_key_players() {
    return score_widget_key_players;
  }

  @Override
  public String getScore_widget_attendance() {
    return score_widget_attendance;
  }

  @Override
  public String getScore_widget_sv_short() {
    return score_widget_sv_short;
  }

  @Override
  public String getMatch_status_goals() {
    return match_status_goals;
  }

  @Override
  public String getMatch_status_saves() {
    return match_status_saves;
  }

  @Override
  public String getCapacity() {
    return capacity;
  }

  @Override
  public String getWeather() {
    return weather;
  }

  @Override
  public String getPitchcondition() {
    return pitchcondition;
  }

  @Override
  public String getScore_widget_earned_run_average_abbr() {
    return score_widget_earned_run_average_abbr;
  }

  @Override
  public String getScore_widget_probable_pitchers() {
    return score_widget_probable_pitchers;
  }

  @Override
  public String getScore_widget_balls_label() {
    return score_widget_balls_label;
  }

  @Override
  public String getScore_widget_strikes_label() {
    return score_widget_strikes_label;
  }

  @Override
  public String getScore_widget_outs_label() {
    return score_widget_outs_label;
  }

  @Override
  public String getMlb_runs_short() {
    return mlb_runs_short;
  }

  @Override
  public String getMlb_runs_batted_in_short() {
    return mlb_runs_batted_in_short;
  }

  @Override
  public String getMlb_innings_pitched_short() {
    return mlb_innings_pitched_short;
  }

  @Override
  public String getMlb_hits_allowed_short() {
    return mlb_hits_allowed_short;
  }

  @Override
  public String getMlb_earned_runs_short() {
    return mlb_earned_runs_short;
  }

  @Override
  public String getMlb_strikeouts_abbr() {
    return mlb_strikeouts_abbr;
  }

  @Override
  public String getScore_widget_wind_speed_mph() {
    return score_widget_wind_speed_mph;
  }

  @Override
  public String getScore_widget_nfl_yards_short_2c() {
    return score_widget_nfl_yards_short_2c;
  }

  @Override
  public String getScore_widget_nfl_no_gain() {
    return score_widget_nfl_no_gain;
  }

  @Override
  public String getPitch_scoring_play_safety_short() {
    return pitch_scoring_play_safety_short;
  }

  @Override
  public String getError_message_no_data() {
    return error_message_no_data;
  }

  /**
   * Returns "%d-%d"; for example, 10 and 0 give "10-0".
   */
  @Override
  public String getWin_loss() {
    return win_loss;
  }

  @Override
  public String getNba_eastern() {
    return nba_eastern;
  }

  @Override
  public String getNba_western() {
    return nba_western;
  }

  @Override
  public String getNba_atlantic() {
    return nba_atlantic;
  }

  @Override
  public String getNba_central() {
    return nba_central;
  }

  @Override
  public String getNba_southeast() {
    return nba_southeast;
  }

  @Override
  public String getNba_northwest() {
    return nba_northwest;
  }

  @Override
  public String getNba_pacific() {
    return nba_pacific;
  }

  @Override
  public String getNba_southwest() {
    return nba_southwest;
  }

  @Override
  public String getStandings_widget_title() {
    return standings_widget_title;
  }

  /**
   * Returns "L%d"; with a streak of 4 it shows "L4".
   */
  @Override
  public String getStandings_streak_loss() {
    return standings_streak_loss;
  }

  @Override
  public String getStandings_streak_win() {
    return standings_streak_win;
  }

  @Override
  public String getStandings_streak_tie() {
    return standings_streak_tie;
  }

  @Override
  public String getTrans_nba_wins_short() {
    return trans_nba_wins_short;
  }

  @Override
  public String getTrans_nba_losses_short() {
    return trans_nba_losses_short;
  }

  /**
   * Returns "Win%", which is meant for display only; formatting it fails on the trailing percent
   * sign.
   */
  @Override
  public String getTrans_nba_win_percentage_short() {
    return trans_nba_win_percentage_short;
  }

  @Override
  public String getTrans_nba_games_behind_short() {
    return trans_nba_games_behind_short;
  }

  @Override
  public String getTrans_nba_conference_short() {
    return trans_nba_conference_short;
  }

  @Override
  public String getTrans_nba_division_short() {
    return trans_nba_division_short;
  }

  @Override
  public String getTrans_home() {
    return trans_home;
  }

  @Override
  public String getTrans_away() {
    return trans_away;
  }

  @Override
  public String getTrans_nba_last_ten_games_short() {
    return trans_nba_last_ten_games_short;
  }

  @Override
  public String getTrans_nba_point_diff_abbr() {
    return trans_nba_point_diff_abbr;
  }

  @Override
  public String getTrans_nba_streak() {
    return trans_nba_streak;
  }

  @Override
  public String getStreak_short() {
    return streak_short;
  }

  @Override
  public String getDivision_leaders() {
    return division_leaders;
  }

  @Override
  public String getNhl_metropolitan() {
    return nhl_metropolitan;
  }

  @Override
  public String getTrans_wins_short() {
    return trans_wins_short;
  }

  @Override
  public String getTrans_overtime_short() {
    return trans_overtime_short;
  }

  @Override
  public String getTrans_nhl_shootout_win_lose() {
    return trans_nhl_shootout_win_lose;
  }

  @Override
  public String getTrans_nhl_row_short() {
    return trans_nhl_row_short;
  }

  @Override
  public String getTrans_nhl_last10_short() {
    return trans_nhl_last10_short;
  }

  @Override
  public String getTrans_nhl_streak() {
    return trans_nhl_streak;
  }

  @Override
  public String getMlb_run_diff_total() {
    return mlb_run_diff_total;
  }

  @Override
  public String getMlb_american_league() {
    return mlb_american_league;
  }

  @Override
  public String getMlb_american_league_east() {
    return mlb_american_league_east;
  }

  @Override
  public String getMlb_american_league_west() {
    return mlb_american_league_west;
  }

  @Override
  public String getMlb_american_league_central() {
    return mlb_american_league_central;
  }

  @Override
  public String getMlb_national_league() {
    return mlb_national_league;
  }

  @Override
  public String getMlb_national_league_east() {
    return mlb_national_league_east;
  }

  @Override
  public String getMlb_national_league_central() {
    return mlb_national_league_central;
  }

  @Override
  public String getMlb_national_league_west() {
    return mlb_national_league_west;
  }

  @Override
  public String getConference() {
    return conference;
  }

  @Override
  public String getDivision() {
    return division;
  }

  @Override
  public String getNbc_sport_nhl() {
    return nbc_sport_nhl;
  }

  @Override
  public String getLeague() {
    return league;
  }

  @Override
  public String getNhl_playoff_teams() {
    return nhl_playoff_teams;
  }

  @Override
  public String getNorth() {
    return north;
  }

  @Override
  public String getWest() {
    return west;
  }

  @Override
  public String getCentral() {
    return central;
  }

  @Override
  public String getEast() {
    return east;
  }

  @Override
  public String getPts() {
    return pts;
  }

  @Override
  public String getWin_abbr() {
    return win_abbr;
  }

  @Override
  public String getLose_abbr() {
    return lose_abbr;
  }

  @Override
  public String getTie_abbr() {
    return tie_abbr;
  }

  @Override
  public String getDraw_abbr() {
    return draw_abbr;
  }

  @Override
  public String getGoals_for_short() {
    return goals_for_short;
  }

  @Override
  public String getGoals_against_short() {
    return goals_against_short;
  }

  /**
   * Returns "DIFF", the same text as getMlb_run_diff_total but from a separate field.
   */
  @Override
  public String getDiff() {
    return diff;
  }

  @Override
  public String getLast_five() {
    return last_five;
  }

  @Override
  public String getHome() {
    return home;
  }

  @Override
  public String getAway() {
    return away;
  }

  @Override
  public String getOverall() {
    return overall;
  }

  @Override
  public String getRoad() {
    return road;
  }

  @Override
  public String getPoint_differential_short() {
    return point_differential_short;
  }

  @Override
  public String getPoints_for_short() {
    return points_for_short;
  }

  @Override
  public String getPoints_against_short() {
    return points_against_short;
  }

  @Override
  public String getStrength_of_schedule_short() {
    return strength_of_schedule_short;
  }

  @Override
  public String getStrength_of_victory_short() {
    return strength_of_victory_short;
  }

  /**
   * Returns "PA", identical to getPoints_against_short, so the displayed text alone cannot show
   * which one was used.
   */
  @Override
  public String getPoints_given_total_short() {
    return points_given_total_short;
  }

  @Override
  public String getPoints_for_total_short() {
    return points_for_total_short;
  }

  @Override
  public String getWin_lose_short() {
    return win_lose_short;
  }

  @Override
  public String getWild_card_back() {
    return wild_card_back;
  }

  @Override
  public String getWin_percentage_short() {
    return win_percentage_short;
  }

  @Override
  public String getTop_25() {
    return top_25;
  }

  @Override
  public String getFbs() {
    return fbs;
  }

  @Override
  public String getFcs() {
    return fcs;
  }

  @Override
  public String getDivision_i() {
    return division_i;
  }

  @Override
  public String getDivision_ii() {
    return division_ii;
  }

  @Override
  public String getDivision_iii() {
    return division_iii;
  }

  @Override
  public String getWidget_schedule_header_item_date() {
    return widget_schedule_header_item_date;
  }

  @Override
  public String getWidget_schedule_header_item_opponent() {
    return widget_schedule_header_item_opponent;
  }

  /**
   * Returns the last schedule header. A new schedule column would follow the same field,
   * constructor and getter pattern.
   */
  @Override
  public String getWidget_schedule_header_item_result() {
    return widget_schedule_header_item_result;
  }
}
