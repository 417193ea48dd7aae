// A team's line in the NBA standings as the server sends it.
package nbadata

data class TeamStandingDto(
    val teamId: String,
    val teamName: String,
    val teamLogoUrl: String,
    val conference: String,
    val rank: Int,
    val wins: Int,
    val losses: Int,
    val winPercentage: Double,
    val gamesBehind: Double,
    val isQualified: Boolean,
)
