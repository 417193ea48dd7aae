/*
 * Same lookup as OffOnDataParser, but over OffOnDataModelWithValidation: a linear scan of values()
 * that returns the first constant whose getValue equals the byte.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWithValidation;

public final class OffOnValidationParser {
    public static OffOnDataModelWithValidation fromValue(byte value) {
        OffOnDataModelWithValidation[] validations = OffOnDataModelWithValidation.values();
        int i = 0;
        int length = validations.length;
        OffOnDataModelWithValidation find = null;
        while (true) {
            if (i < length) {
                OffOnDataModelWithValidation offOnDataModelWithValidation = validations[i];
                int matched = 0;
                if (value == offOnDataModelWithValidation.getValue()) {
                    matched = 1;
                }
                if (matched != 0) {
                    find = offOnDataModelWithValidation;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        OffOnDataModelWithValidation match = find;
        // With no match, including any byte outside the constants' values, the result falls back
        // to OFF, so callers never receive null.
        return match == null ? OffOnDataModelWithValidation.OFF : match;
    }
}
