/*
 * Enumerates conference constants, each carrying a display label returned by getAbbr. Labels often
 * differ from constant names: DIIIMAC gives "D-III-MAC", E_8 gives "E8" and M_WEST gives "M-West".
 * The constant Ivy is mixed case, unlike the others, so valueOf("IVY") throws
 * IllegalArgumentException and only valueOf("Ivy") finds it.
 */
package ag.sportradar.mobile.widgets.us.presentation.enums;

public enum NCAAFConferences {
    AAC("AAC"),
    ACC("ACC"),
    ARC("ARC"),
    ASC("ASC"),
    B1G("B1G"),
    BIG_12("Big 12"),
    BIG_SKY("Big Sky"),
    BIG_SOUTH("Big South"),
    CAAC("CAAC"),
    CCC("CCC"),
    CCIW("CCIW"),
    CENTENNIAL("Centennial"),
    CIAA("CIAA"),
    CUSA("C-USA"),
    DIIIMAC("D-III-MAC"),
    DIIIMIAA("D-III-MIAA"),
    E_8("E8"),
    ECFC("ECFC"),
    GAC("GAC"),
    GLIAC("GLIAC"),
    GLVC("GLVC"),
    GMAC("GMAC"),
    GNAC("GNAC"),
    GSC("GSC"),
    HCAC("HCAC"),
    INDEPENDENTS("Independents"),
    Ivy("Ivy"),
    LLC("LLC"),
    LSC("LSC"),
    MAC("MAC"),
    MASCAC("MASCAC"),
    MEAC("MEAC"),
    MEC("MEC"),
    MIAA("MIAA"),
    MIAC("MIAC"),
    MVC("MVC"),
    MWC("MWC"),
    M_WEST("M-West"),
    NE_10("NE-10"),
    NACC("NACC"),
    NCAC("NCAC"),
    NEC("NEC"),
    NESCAC("NESCAC"),
    NEWMAC("NEWMAC"),
    NJAC("NJAC"),
    NSIC("NSIC"),
    NWC("NWC"),
    OAC("OAC"),
    ODAC("ODAC"),
    OVC("OVC"),
    PAC("PAC"),
    PAC_12("Pac-12"),
    PATRIOT("Patriot"),
    PIONEER("Pioneer"),
    PSAC("PSAC"),
    RMAC("RMAC"),
    SAA("SAA"),
    SAC("SAC"),
    SCIAC("SCIAC"),
    SEC("SEC"),
    SIAC("SIAC"),
    SOUTHERN("Southern"),
    SOUTHLAND("Southland"),
    S_BELT("S-Belt"),
    SWAC("SWAC"),
    UMAC("UMAC"),
    USA_SOUTH("USA South"),
    WIAC("WIAC");

    /**
     * Fixed per constant at construction. A label read from data maps back to a constant only by
     * scanning values() and comparing getAbbr, not by valueOf.
     */
    private final String abbr;

    NCAAFConferences(String abbr) {
        this.abbr = abbr;
    }

    public final String getAbbr() {
        return this.abbr;
    }
}
