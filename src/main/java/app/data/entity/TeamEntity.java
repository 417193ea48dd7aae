/*
 * Immutable value describing a team by id, name, market and alias, all four required to be
 * non-null when it is built. equals compares every field, hashCode folds them in the order teamId,
 * name, market, alias, and toString prints them in that order.
 */
package app.data.entity;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class TeamEntity {
    public final String alias;
    public final String market;
    public final String name;
    public final String teamId;

    public TeamEntity(final String teamId, final String name, final String market, final String alias) {
        // These checks throw at once on a null argument, which is what lets hashCode call
        // alias.hashCode and teamId.hashCode with no null guards.
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(market, "market");
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.teamId = teamId;
        this.name = name;
        this.market = market;
        this.alias = alias;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TeamEntity)) {
            return false;
        }
        final TeamEntity teamEntity = (TeamEntity)o;
        return Intrinsics.areEqual(this.teamId, teamEntity.teamId) && Intrinsics.areEqual(this.name, teamEntity.name) && Intrinsics.areEqual(this.market, teamEntity.market) && Intrinsics.areEqual(this.alias, teamEntity.alias);
    }

    @Override
    public final int hashCode() {
        // Any field added to equals has to be folded in here too, or equal teams could land in
        // different hash buckets.
        return this.alias.hashCode() + HashCombiner.combineString(this.market, HashCombiner.combineString(this.name, this.teamId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("TeamEntity(teamId=").append(this.teamId).append(", name=").append(this.name)
                .append(", market=").append(this.market).append(", alias="), this.alias, ")");
    }
}
