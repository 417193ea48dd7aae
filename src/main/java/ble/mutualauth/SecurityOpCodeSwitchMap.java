/*
 * Translates SecurityOpCodeCtrlAndVal constants to case numbers 1 to 6 through an array indexed by
 * ordinal. Constants not listed keep the default 0, and so does any listed one absent at run time.
 * Each store has its own NoSuchFieldError catch, so one missing constant skips only its slot
 * instead of failing class initialisation. The array is sized from values() when the class loads,
 * so it matches the enum present at run time.
 */
package ble.mutualauth;

import com.fenbetia.tissotble.security.enumeration.SecurityOpCodeCtrlAndVal;

public abstract class SecurityOpCodeSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$security$enumeration$SecurityOpCodeCtrlAndVal;

    static {
        int[] mapping = new int[SecurityOpCodeCtrlAndVal.values().length];
        try {
            mapping[SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_RESPONSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityOpCodeCtrlAndVal.SIGNATURE_RESPONSE_MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityOpCodeCtrlAndVal.WATCH_CERT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityOpCodeCtrlAndVal.SDK_AUTH_KEY_CIPHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityOpCodeCtrlAndVal.SHARED_KEY_CIPHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SecurityOpCodeCtrlAndVal.MUTUAL_AUTH_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$security$enumeration$SecurityOpCodeCtrlAndVal = mapping;
    }
}
