package app.nba.parcel

/** The decompiled name of one team's line of the standings. */
typealias x_2 = StandingLine
