/*
 * Maps between the storage WatchTypeModel and the domain WatchType in both directions, with each
 * of the two constants mapping to the one of the same name.
 */
package com.fenbetia.chronosnba.data.local.database.model;

import kotlin.NoWhenBranchMatchedException;

import com.fenbetia.chronosnba.domain.model.WatchType;

public final class WatchTypeModelKt {
    public static final WatchType convert(final WatchTypeModel model) {
        WatchType type;
        // Switching on null throws NullPointerException, so callers must pass a value.
        switch( model) {
            case FenbetiaTTouchConnect:
                type = WatchType.FenbetiaTTouchConnect;
                break;
            case FenbetiaSportConnect:
                type = WatchType.FenbetiaSportConnect;
                break;
            // Any constant beyond the two listed, such as a new watch type, fails with
            // NoWhenBranchMatchedException instead of being mapped.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return type;
    }

    public static final WatchTypeModel convert(final WatchType type) {
        WatchTypeModel model;
        switch( type) {
            case FenbetiaTTouchConnect:
                model = WatchTypeModel.FenbetiaTTouchConnect;
                break;
            case FenbetiaSportConnect:
                model = WatchTypeModel.FenbetiaSportConnect;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return model;
    }
}
