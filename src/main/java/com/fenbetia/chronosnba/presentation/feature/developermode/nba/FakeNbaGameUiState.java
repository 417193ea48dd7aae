package com.fenbetia.chronosnba.presentation.feature.developermode.nba;

import java.util.Objects;

import app.nba.parcel.NbaGameLiveStats;

// Represents the UI state for a fake NBA game.
public final class FakeNbaGameUiState {
    public final boolean fakeNbaStarted;
    public final StartAfter startAfter;
    public final EndAfter endAfter;
    public final ForceGameOver forceGameOver;
    public final NbaGameLiveStats nbaGameLiveStats;

      public FakeNbaGameUiState(boolean fakeNbaStarted, StartAfter startAfter, EndAfter endAfter, ForceGameOver forceGameOver, NbaGameLiveStats nbaGameLiveStats) {
          dl.b_2.m(startAfter, "startAfter");
          dl.b_2.m(endAfter, "endAfter");
          dl.b_2.m(forceGameOver, "forceGameOver");
          dl.b_2.m(nbaGameLiveStats, "nbaGameLiveStats");
          this.fakeNbaStarted = fakeNbaStarted;
          this.startAfter = startAfter;
          this.endAfter = endAfter;
          this.forceGameOver = forceGameOver;
          this.nbaGameLiveStats = nbaGameLiveStats;
    }

    /**
     * Each set bit in mask keeps the source's field and ignores the passed one: 1 started, 2
     * startAfter, 4 endAfter, 8 forceGameOver, 16 nbaGameLiveStats. Mask 14 keeps the three
     * settings and takes the passed started and stats, so nulls there are fine.
     */
    public static FakeNbaGameUiState copy(FakeNbaGameUiState fakeNbaGameUiState, boolean fakeNbaStarted, StartAfter startAfter, EndAfter endAfter, ForceGameOver forceGameOver, NbaGameLiveStats nbaGameLiveStats, int mask) {
        if ((mask & 1) != 0) {
            fakeNbaStarted = fakeNbaGameUiState.fakeNbaStarted;
        }
        if ((mask & 2) != 0) {
            startAfter = fakeNbaGameUiState.startAfter;
        }
        if ((mask & 4) != 0) {
            endAfter = fakeNbaGameUiState.endAfter;
        }
        if ((mask & 8) != 0) {
            forceGameOver = fakeNbaGameUiState.forceGameOver;
        }
        if ((mask & 16) != 0) {
            nbaGameLiveStats = fakeNbaGameUiState.nbaGameLiveStats;
        }
        // With mask 0 no field of the source is read, so this is the only point where a null
        // source fails.
        Objects.requireNonNull(fakeNbaGameUiState);
        dl.b_2.m(startAfter, "startAfter");
        dl.b_2.m(endAfter, "endAfter");
        dl.b_2.m(forceGameOver, "forceGameOver");
        dl.b_2.m(nbaGameLiveStats, "nbaGameLiveStats");
        return new FakeNbaGameUiState(fakeNbaStarted, startAfter, endAfter, forceGameOver, nbaGameLiveStats);
    }

    /**
     * Enum fields compare by reference, which matches value equality because each constant exists
     * once.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FakeNbaGameUiState)) {
            return false;
        }
        FakeNbaGameUiState fakeNbaGameUiState = (FakeNbaGameUiState) obj;
        boolean started = this.fakeNbaStarted;
        if (started != fakeNbaGameUiState.fakeNbaStarted) {
            return false;
        }
        if (this.startAfter != fakeNbaGameUiState.startAfter) {
            return false;
        }
        if (this.endAfter != fakeNbaGameUiState.endAfter) {
            return false;
        }
        if (this.forceGameOver != fakeNbaGameUiState.forceGameOver) {
            return false;
        }
        if (!dl.b_2.e(this.nbaGameLiveStats, fakeNbaGameUiState.nbaGameLiveStats)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same five fields as equals, so equal states hash equally. The form is (((s*31 +
     * h(startAfter))*31 + h(endAfter))*31 + h(forceGameOver))*31 + h(stats), with s being 1 or 0;
     * overflow just wraps.
     */
    @Override
    public final int hashCode() {
        int started = this.fakeNbaStarted ? 1 : 0;
        int result = (this.startAfter.hashCode() + started * 31) * 31;
        result = (this.endAfter.hashCode() + result) * 31;
        result = (this.forceGameOver.hashCode() + result) * 31;
        return this.nbaGameLiveStats.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FakeNbaGameUiState(fakeNbaStarted=" + this.fakeNbaStarted + ", startAfter=" + this.startAfter + ", endAfter=" + this.endAfter + ", forceGameOver=" + this.forceGameOver + ", nbaGameLiveStats=" + this.nbaGameLiveStats + ')';
    }
}
