/*
 * Translates a game state name into a StateType through a fixed three-entry table built at class
 * load; INSTANCE is the only instance, and "away won" maps to Team1Won, "home won" to Team2Won.
 */
package ag.sportradar.mobile.widgets.us.data.model.enums.mapping;

import ag.sportradar.mobile.widgets.us.data.model.enums.StateType;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class StateTypeMapping {
    public static final StateTypeMapping INSTANCE = new StateTypeMapping();

    private static final Map<String, StateType> stateTypeMapping;

    static {
        stateTypeMapping = MapsKt.mapOf(new Pair[]{
            new Pair("away won", StateType.Team1Won), new Pair("home won", StateType.Team2Won),
            new Pair("on-going", StateType.OnGoing)
        });
    }

    private StateTypeMapping() {

    }

    /**
     * Exact match only; unlisted names give null.
     */
    public final StateType getStateTypeFromName(final String statName) {
        return stateTypeMapping.get(statName);
    }
}
