/*
 * Immutable team identity (id, name, market and alias) with value equality, a readable toString
 * and a Parcel encoding of four strings in field order.
 */
package app.nba.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.DomainParcelCreator;

public final class NbaTeam implements Parcelable {
    public final String teamId;
    public final String name;
    public final String market;
    public final String alias;
    public static final Parcelable.Creator<NbaTeam> CREATOR = new DomainParcelCreator(26);

    /**
     * teamId and alias go through dl.b_2.m before assignment, while name and market are stored as
     * given and may be null.
     */
    public NbaTeam(String teamId, String name, String market, String alias) {
        dl.b_2.m(teamId, "teamId");
        dl.b_2.m(alias, "alias");
        this.teamId = teamId;
        this.name = name;
        this.market = market;
        this.alias = alias;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaTeam)) {
            return false;
        }
        if (!dl.b_2.e(this.teamId, ((NbaTeam) obj).teamId)) {
            return false;
        }
        if (!dl.b_2.e(this.name, ((NbaTeam) obj).name)) {
            return false;
        }
        if (!dl.b_2.e(this.market, ((NbaTeam) obj).market)) {
            return false;
        }
        if (!dl.b_2.e(this.alias, ((NbaTeam) obj).alias)) {
            return false;
        }
        return true;
    }

    /**
     * Only name and market are null-guarded; teamId and alias are hashed directly. The result
     * expands to teamId*29791 + name*961 + market*31 + alias, where a null name or market
     * contributes 0.
     */
    public final int hashCode() {
        int i = 0;
        int hashCode = this.teamId.hashCode() * 31;
        String name = this.name;
        hashCode = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String market = this.market;
        if (market != null) {
            i = market.hashCode();
        }
        return ((hashCode + i) * 31) + this.alias.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("NbaTeam(teamId=");
        stringBuilder.append(this.teamId);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", market=");
        stringBuilder.append(this.market);
        stringBuilder.append(", alias=");
        stringBuilder.append(this.alias);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * writeString encodes null on its own, so a null name or market needs no marker; the reader
     * takes the four strings back in this order.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        dl.b_2.m(parcel, "out");
        parcel.writeString(this.teamId);
        parcel.writeString(this.name);
        parcel.writeString(this.market);
        parcel.writeString(this.alias);
    }
}
