/*
 * Splits a feed team's names into a nickname and a market for TeamName, trying in turn: the
 * country flag, the nickname field, name found inside mediumname, a two-word mediumname, then
 * initials of a longer mediumname, and otherwise the trimmed name alone.
 */
@file:JvmName("TeamNameKt")

package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.common.Team

internal fun Team.parseTeamName(): TeamName {
    val team = this
    // A country keeps its untrimmed name and gets no market.
    if (team.iscountry == true) {
        return TeamName(team.name)
    }

    var market: String? = null
    val name = team.name?.trim() ?: ""
    val mediumname = team.mediumname?.trim() ?: ""

    val nickname = team.nickname
    if (nickname != null) {
        val teamName = TeamName(team.nickname)
        // For example, name and nickname "Bears" with mediumname "Chicago Bears" give market
        // "Chicago"; a match at index 0, or none at all, leaves market null.
        if (name == team.nickname) {
            val index = mediumname.indexOf(name, 0, false)
            val marketSource = if (index > 0) mediumname else null
            if (marketSource != null) {
                market = marketSource.substring(0, index).trim()
            }
            teamName.market = market
        } else {
            teamName.market = name
        }
        return teamName
    }

    // The search ignores case: name "Chicago" in "Chicago Bears" gives ("Bears", "Chicago"); an
    // empty name matches at 0 and gives the whole mediumname with market "".
    if (name != mediumname) {
        val index = mediumname.indexOf(name, 0, false)
        if (index == 0) {
            return TeamName(mediumname.substring(name.length).trim(), name)
        }

        if (index > 0) {
            return TeamName(name, mediumname.substring(0, index).trim())
        }
    }

    val mediumNameParts = Regex(" ").split(mediumname, 0)
    if (name == mediumname && mediumNameParts.size == 2) {
        return TeamName(mediumNameParts[1], mediumNameParts[0])
    }

    // For example, name "NY Giants" with mediumname "New York Giants": N and Y match, the space at
    // 2 gives nickname "Giants" and market "New York".
    if (mediumNameParts.size > 2) {
        // Count leading characters of the name that match the initials of the medium name's words.
        var equalStrings = 0
        while (equalStrings < name.length && equalStrings < mediumNameParts.size && name[equalStrings] != ' ' &&
            name[equalStrings] == mediumNameParts[equalStrings].firstOrNull()
        ) {
            equalStrings++
        }

        if (equalStrings < name.length && name[equalStrings] == ' ') {
            val nicknamePart = mediumNameParts.subList(equalStrings, mediumNameParts.size).joinToString(" ")
            val marketPart = mediumNameParts.subList(0, equalStrings).joinToString(" ")
            return TeamName(nicknamePart, marketPart)
        }
    }

    return TeamName(name)
}
