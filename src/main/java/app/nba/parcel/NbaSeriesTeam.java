/*
 * Immutable value pairing a team id and alias with an optional series score, with value equality
 * and a Parcel encoding of teamId, score and alias in that order.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;

public final class NbaSeriesTeam implements Parcelable {
    public final String teamId;
    public final Integer score;
    public final String alias;
    public static final Parcelable.Creator<NbaSeriesTeam> CREATOR = new DomainParcelCreator(23);

    public NbaSeriesTeam(String teamId, Integer score, String alias) {
        dl.b_2.m(teamId, "teamId");
        dl.b_2.m(alias, "alias");
        this.teamId = teamId;
        this.score = score;
        this.alias = alias;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaSeriesTeam)) {
            return false;
        }
        if (!dl.b_2.e(this.teamId, ((NbaSeriesTeam) obj).teamId)) {
            return false;
        }
        if (!dl.b_2.e(this.score, ((NbaSeriesTeam) obj).score)) {
            return false;
        }
        if (!dl.b_2.e(this.alias, ((NbaSeriesTeam) obj).alias)) {
            return false;
        }
        return true;
    }

    /**
     * Expands to teamId*961 + scoreHash*31 + alias, where a null score adds 0. Example: a score of
     * 3 adds 93 over the null-score result, and teamId and alias are hashed without a null guard.
     */
    public final int hashCode() {
        int i = 0;
        int hashCode = this.teamId.hashCode() * 31;
        Integer score = this.score;
        if (score != null) {
            i = score.hashCode();
        }
        return ((hashCode + i) * 31) + this.alias.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NbaSeriesTeam(teamId=");
        stringBuilder.append(this.teamId);
        stringBuilder.append(", score=");
        stringBuilder.append(this.score);
        stringBuilder.append(", alias=");
        stringBuilder.append(this.alias);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        dl.b_2.m(parcel, "out");
        parcel.writeString(this.teamId);
        // A reader takes the first int after teamId as the marker: 0 means no score follows, and 1
        // means one more int holds it. Example: score 5 writes 1 then 5, and the alias string
        // comes next either way.
        Integer score = this.score;
        // A null score is written as a single 0; otherwise a 1 marker followed by the value.
        int value;
        if (score == null) {
            value = 0;
        } else {
            parcel.writeInt(1);
            value = score.intValue();
        }
        parcel.writeInt(value);
        parcel.writeString(this.alias);
    }
}
