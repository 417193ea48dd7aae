/*
 * Builds once, at class load, a table from each ExtendedEnvironment ordinal to a case number: DEV
 * maps to 1, STAGING to 2, and every other constant to 0.
 */
package app.security;

import com.fenbetia.toolkit.enumeration.ExtendedEnvironment;

abstract public class ExtendedEnvironmentMap {
    /** Maps each environment's ordinal to its switch case index; unmapped entries stay 0. */
    public static final int[] $SwitchMap$com$fenbetia$toolkit$enumeration$ExtendedEnvironment;

    static {
        int[] caseIndexes = new int[ExtendedEnvironment.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError and leaves only its own slot at 0.
        try {
            caseIndexes[ExtendedEnvironment.DEV.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            caseIndexes[ExtendedEnvironment.STAGING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fenbetia$toolkit$enumeration$ExtendedEnvironment = caseIndexes;
    }
}
