/*
 * Immutable snapshot of what the NBA widget shows: a general widget state, tiles, a selection
 * flag, an NBA-specific state, and three preformatted game date and time strings. copy builds a
 * modified snapshot, taking each field from either the source or an argument by mask bit. equals,
 * hashCode and toString cover all seven fields.
 */
package app.teams;

import app.nba.parcel.NbaTiles;
import hashing.HashCombiner;
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.NbaWidgetState;

import dl.b_2;

public final class NbaWidgetUIState {
    public final WidgetState state;
    public final NbaTiles tiles;
    public final boolean isSelected;
    public final NbaWidgetState widgetState;
    public final String lastGameDateFormatted;
    public final String nextGameTimeFormatted;
    public final String nextGameDateFormatted;

    /**
     * Every reference parameter goes through b_2.m, while isSelected is a primitive. The initial
     * snapshot in NbaWidgetViewModel passes empty strings for the three text fields.
     */
    public NbaWidgetUIState(WidgetState state, NbaTiles nbaTiles, boolean isSelected, NbaWidgetState widgetState, String lastGameDateFormatted, String nextGameTimeFormatted, String nextGameDateFormatted) {
        b_2.m(state, "state");
        b_2.m(nbaTiles, "tiles");
        b_2.m(widgetState, "widgetState");
        b_2.m(lastGameDateFormatted, "lastGameDateFormatted");
        b_2.m(nextGameTimeFormatted, "nextGameTimeFormatted");
        b_2.m(nextGameDateFormatted, "nextGameDateFormatted");
        this.state = state;
        this.tiles = nbaTiles;
        this.isSelected = isSelected;
        this.widgetState = widgetState;
        this.lastGameDateFormatted = lastGameDateFormatted;
        this.nextGameTimeFormatted = nextGameTimeFormatted;
        this.nextGameDateFormatted = nextGameDateFormatted;
    }

    // Each set bit in mask keeps the source's value for the matching field
    public static NbaWidgetUIState copy(NbaWidgetUIState source, WidgetState state, NbaTiles tiles, boolean isSelected, NbaWidgetState widgetState, String lastGameDateFormatted, String nextGameTimeFormatted, String nextGameDateFormatted, int mask) {
        // Bits 1, 2, 4, 8, 0x10, 0x20 and 0x40 map to the seven fields in declaration order. For
        // example, mask 0x7E keeps everything from source except state, which comes from the
        // argument, and mask 0 takes every value from the arguments.
        WidgetState newState = (mask & 1) != 0 ? source.state : state;
        NbaTiles newTiles = (mask & 2) != 0 ? source.tiles : tiles;
        boolean newIsSelected = (mask & 4) != 0 ? source.isSelected : isSelected;
        NbaWidgetState newWidgetState = (mask & 8) != 0 ? source.widgetState : widgetState;
        String newLastGameDateFormatted = (mask & 0x10) != 0 ? source.lastGameDateFormatted : lastGameDateFormatted;
        String newNextGameTimeFormatted = (mask & 0x20) != 0 ? source.nextGameTimeFormatted : nextGameTimeFormatted;
        String newNextGameDateFormatted = (mask & 0x40) != 0 ? source.nextGameDateFormatted : nextGameDateFormatted;
        // source must be non-null even when mask is 0 and no field is read from it, because
        // getClass dereferences it here.
        source.getClass();
        b_2.m(newState, "state");
        b_2.m(newTiles, "tiles");
        b_2.m(newWidgetState, "widgetState");
        b_2.m(newLastGameDateFormatted, "lastGameDateFormatted");
        b_2.m(newNextGameTimeFormatted, "nextGameTimeFormatted");
        b_2.m(newNextGameDateFormatted, "nextGameDateFormatted");
        // Arguments whose bits are set are never used, so callers may pass any placeholder for
        // them.
        return new NbaWidgetUIState(newState, newTiles, newIsSelected, newWidgetState, newLastGameDateFormatted, newNextGameTimeFormatted, newNextGameDateFormatted);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NbaWidgetUIState)) {
            return false;
        }
        NbaWidgetUIState nbaWidgetUIState = (NbaWidgetUIState) obj;
        // state and widgetState are compared with !=, while tiles and the three strings go through
        // b_2.e.
        if (this.state != nbaWidgetUIState.state || !b_2.e(this.tiles, nbaWidgetUIState.tiles) || this.isSelected != nbaWidgetUIState.isSelected || this.widgetState != nbaWidgetUIState.widgetState || !b_2.e(this.lastGameDateFormatted, nbaWidgetUIState.lastGameDateFormatted) || !b_2.e(this.nextGameTimeFormatted, nbaWidgetUIState.nextGameTimeFormatted) || !b_2.e(this.nextGameDateFormatted, nbaWidgetUIState.nextGameDateFormatted)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts as (stateHash*31 + tilesHash)*31. For example, hashes 1 and 2 give (1*31
        // + 2)*31 = 1023.
        int hashCode = (this.tiles.hashCode() + (this.state.hashCode() * 31)) * 31;
        boolean selected = this.isSelected;
        // isSelected adds 1 when true and 0 when false before the running value is multiplied by
        // 31 again.
        int selectedHash = 1;
        if (!selected) {
            selectedHash = selected ? 1 : 0;
        }
        // widgetState is folded in next. Then lastGameDateFormatted and nextGameTimeFormatted pass
        // through HashCombiner.combineStringHash with multiplier 31, and nextGameDateFormatted's
        // hash is added last.
        return this.nextGameDateFormatted.hashCode() + HashCombiner.combineStringHash(this.nextGameTimeFormatted, HashCombiner.combineStringHash(this.lastGameDateFormatted, (this.widgetState.hashCode() + ((hashCode + selectedHash) * 31)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NbaWidgetUIState(state=");
        sb.append(this.state);
        sb.append(", tiles=");
        sb.append(this.tiles);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", widgetState=");
        sb.append(this.widgetState);
        sb.append(", lastGameDateFormatted=");
        sb.append(this.lastGameDateFormatted);
        sb.append(", nextGameTimeFormatted=");
        sb.append(this.nextGameTimeFormatted);
        sb.append(", nextGameDateFormatted=");
        // The last field and the closing parenthesis go to HashCombiner.appendWithSuffix, and its
        // result is the returned string.
        return HashCombiner.appendWithSuffix(sb, this.nextGameDateFormatted, ")");
    }
}
