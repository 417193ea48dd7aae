package app.nba.parcel;

/**
 * Payload of a live-game reminder push (parsed with Gson from the push's feature data): the
 * names of the two teams that are about to play, shown in the reminder notification.
 */
public final class GameNotification {
    public final String homeTeam;
    public final String awayTeam;

    public GameNotification(String homeTeam, String awayTeam) {
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameNotification)) {
            return false;
        }
        GameNotification other = (GameNotification) obj;
        return dl.b_2.e(homeTeam, other.homeTeam) && dl.b_2.e(awayTeam, other.awayTeam);
    }

    @Override
    public final int hashCode() {
        return (homeTeam == null ? 0 : homeTeam.hashCode()) * 31 + (awayTeam == null ? 0 : awayTeam.hashCode());
    }

    @Override
    public final String toString() {
        return "GameNotification(homeTeam=" + homeTeam + ", awayTeam=" + awayTeam + ")";
    }
}
