/*
 * Builds, once at class initialisation, a lookup table that turns an AuthenticationType into a
 * small case number for switch statements.
 */
package app.auth3;

import com.fenbetia.chronosnba.data.remote.network.usecase.AuthenticationType;

// Maps AuthenticationType ordinals to switch case indices
public abstract class AuthTypeSwitchMap {
    /**
     * The array is indexed by ordinal. EMAIL gives 1, PHONE_NUMBER 2, HUAWEI 3 and WECHAT 4, and
     * any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$remote$network$usecase$AuthenticationType;

    static {
        int[] is = new int[AuthenticationType.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed, so only that
        // entry stays 0 and class initialisation still succeeds.
        try {
            is[AuthenticationType.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AuthenticationType.PHONE_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AuthenticationType.HUAWEI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AuthenticationType.WECHAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$data$remote$network$usecase$AuthenticationType = is;
    }
}
