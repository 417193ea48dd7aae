/*
 * Builds two ordinal-indexed tables that number OFF 1, ON 2 and VALIDATION_ONLY 3. One is for the
 * domain OffOnWithValidation enum and one for the watch-side OffOnDataModelWithValidation enum.
 * Both use the same numbering, so a given case number means the same-named constant on either
 * side.
 */
package app.settings;

import com.fenbetia.chronosnba.domain.model.settings.OffOnWithValidation;
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation;

public abstract class OffOnValidationMappings {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnWithValidation;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$OffOnDataModelWithValidation;

    static {
        // Slots for constants not listed stay 0. A listed constant missing at run time throws
        // NoSuchFieldError, which its try swallows, so the table still loads.
        int[] domainMap = new int[OffOnWithValidation.values().length];
        try {
            domainMap[OffOnWithValidation.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            domainMap[OffOnWithValidation.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            domainMap[OffOnWithValidation.VALIDATION_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$settings$OffOnWithValidation = domainMap;
        int[] watchMap = new int[OffOnDataModelWithValidation.values().length];
        try {
            watchMap[OffOnDataModelWithValidation.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            watchMap[OffOnDataModelWithValidation.ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            watchMap[OffOnDataModelWithValidation.VALIDATION_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$UserInterfaceDataWatch$Companion$OffOnDataModelWithValidation = watchMap;
    }
}
