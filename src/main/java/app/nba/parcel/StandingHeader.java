/*
 * Pairs a list of standing rows with a header Pair for value comparison and printing. It is a
 * plain value holder and does not implement Parcelable.
 */
package app.nba.parcel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class StandingHeader {
    public final Pair headerInfo;
    public final List<StandingLine> standingLines;

    public StandingHeader(List<StandingLine> standingLines, Pair headerInfo) {
        this.standingLines = standingLines;
        this.headerInfo = headerInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingHeader)) {
            return false;
        }
        StandingHeader standingHeader = (StandingHeader) obj;
        if (!Intrinsics.areEqual(this.standingLines, standingHeader.standingLines)) {
            return false;
        }
        return Intrinsics.areEqual(this.headerInfo, standingHeader.headerInfo);
    }

    /**
     * Both fields are dereferenced here. equals accepts nulls through Intrinsics.areEqual, but
     * hashCode needs standingLines and headerInfo to be non-null.
     */
    public final int hashCode() {
        return this.headerInfo.hashCode() + (this.standingLines.hashCode() * 31);
    }

    public final String toString() {
        return "StandingHeader(standingLines=" + this.standingLines + ", headerInfo=" + this.headerInfo + ")";
    }
}
