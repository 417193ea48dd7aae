/*
 * Built once at class load, this table maps WebSiteUrlType ordinals to switch case numbers 1 to 5,
 * in the order the five constants are listed below. Any other constant maps to 0.
 */
package app.network;

import com.fenbetia.chronosnba.data.remote.network.enumeration.WebSiteUrlType;

public abstract class WebSiteUrlMapping {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$data$remote$network$enumeration$WebSiteUrlType;

    static {
        // Sized from values() so every ordinal has a slot. Each assignment is guarded on its own,
        // so a constant missing at run time leaves its slot at 0 and the others still load.
        int[] ordinals = new int[WebSiteUrlType.values().length];
        try {
            ordinals[WebSiteUrlType.FENBETIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WebSiteUrlType.USER_MANUAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WebSiteUrlType.CONTACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WebSiteUrlType.CARE_AND_SERVICING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WebSiteUrlType.CUSTOMER_CARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$data$remote$network$enumeration$WebSiteUrlType = ordinals;
    }
}
