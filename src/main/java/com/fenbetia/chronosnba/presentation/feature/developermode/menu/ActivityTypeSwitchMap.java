/*
 * Maps ActivityType ordinals to case numbers: only UNKNOWN gets 1 and every other constant stays
 * 0. The try lets the table still be built if that constant is absent at run time.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType;

public abstract class ActivityTypeSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType;
    static {
        final int[] activityTypeMap = new int[ActivityType.values().length];
        try {
            activityTypeMap[ActivityType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$ActivityType = activityTypeMap;
    }

}
