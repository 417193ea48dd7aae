package app.logos

/**
 * Where the NBA teams' logos are served: one image per team, in a light-theme (primary) and a
 * dark-theme variant; the league's own logo sits beside them.
 */
object TeamLogos {

    private const val BASE_URL = "https://nba-assets.example/prod/logos"

    /** The league's logo, shown on the standings card. */
    const val LEAGUE_LOGO_URL = "$BASE_URL/league/primary.png"

    /** The logo of the team [teamId], in its dark variant when [darkTheme] is set. */
    @JvmStatic
    fun logoUrl(teamId: String, darkTheme: Boolean): String =
        "$BASE_URL/teams/$teamId/${if (darkTheme) "dark" else "primary"}.png"
}
