/*
 * Enumerates conference constants, each carrying a display label returned by getAbbr. The label
 * can differ from the constant name: BIG_12 gives "Big 12" and CUSA gives "C-USA".
 */
package ag.sportradar.mobile.widgets.us.presentation.enums;

public enum NCAABConferences {
    A_10("A10"),
    AAC("AAC"),
    ACC("ACC"),
    AEC("AEC"),
    ASUN("ASUN"),
    B1G("B1G"),
    BIG_12("Big 12"),
    BIG_EAST("Big East"),
    BIG_SKY("Big Sky"),
    BIG_SOUTH("Big South"),
    BIG_WEST("Big West"),
    CUSA("C-USA"),
    CAA("CAA"),
    GWC("GWC"),
    HORIZON("Horizon"),
    INDEPENDENTS("Independents"),
    IVY("Ivy"),
    MAAC("MAAC"),
    MAC("MAC"),
    MEAC("MEAC"),
    MVC("MVC"),
    MWC("MWC"),
    NEC("NEC"),
    OVC("OVC"),
    PAC_12("Pac-12"),
    PATRIOT("Patriot"),
    S_BELT("S-Belt"),
    SEC("SEC"),
    SOUTHERN("Southern"),
    SOUTHLAND("Southland"),
    SUMMIT("Summit"),
    SWAC("SWAC"),
    WAC("WAC"),
    WCC("WCC");

    /**
     * Set once per constant in the constructor and never changed afterwards. Matching a label from
     * text must compare against this value, because name() returns a different string.
     */
    private final String abbr;

    NCAABConferences(String abbr) {
        this.abbr = abbr;
    }

    public final String getAbbr() {
        return this.abbr;
    }
}
