// What a standings helper hands back (StandingsHelper.getData): the season's year, paired with the
// standings containers to draw (null when there is nothing to show).
package data

import ag.sportradar.mobile.widgets.us.viewmodel.standings.common.models.StandingsContainer

internal typealias DataEntry = Pair<String, List<StandingsContainer>?>
