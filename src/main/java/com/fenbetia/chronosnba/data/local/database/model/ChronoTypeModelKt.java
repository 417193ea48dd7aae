/*
 * Maps the domain ChronoType to the storage ChronoTypeModel and back, constant by constant:
 * SPLITS, LAPS and UNKNOWN each map to the constant of the same name.
 */
package com.fenbetia.chronosnba.data.local.database.model;

import kotlin.NoWhenBranchMatchedException;

import com.fenbetia.chronosnba.domain.model.ChronoType;

public final class ChronoTypeModelKt {
    public static final ChronoTypeModel convert(final ChronoType type) {
        ChronoTypeModel model;
        // A null argument makes the switch throw NullPointerException before any case runs.
        switch( type) {
            case SPLITS:
                model = ChronoTypeModel.SPLITS;
                break;
            case LAPS:
                model = ChronoTypeModel.LAPS;
                break;
            case UNKNOWN:
                model = ChronoTypeModel.UNKNOWN;
                break;
            // This branch is reached only by a constant not listed above, such as one added to the
            // enum later. It throws rather than picking a mapping.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return model;
    }

    public static final ChronoType convert(final ChronoTypeModel model) {
        ChronoType type;
        switch( model) {
            case SPLITS:
                type = ChronoType.SPLITS;
                break;
            case LAPS:
                type = ChronoType.LAPS;
                break;
            case UNKNOWN:
                type = ChronoType.UNKNOWN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return type;
    }
}
