package app.climate

import com.fenbetia.chronosnba.domain.model.settings.AltimeterData.ClimateZone.Zone

/**
 * The watch's altimeter zone for each Koeppen-Geiger code of the climate map, keyed by the code in
 * lower case. Tropical (A) codes are TROPICAL, dry (B) codes ARID, dry-summer temperate (Cs)
 * MEDITERRANEAN, other temperate codes and the warmer continental ones TEMPERATE, and the subarctic
 * (Dxc, Dxd) and polar (E) codes POLAR. A code not listed here is left to the caller's default.
 */
object ClimateZoneLookup {

    val zones: Map<String, Zone> = mapOf(
        "af" to Zone.TROPICAL,
        "am" to Zone.TROPICAL,
        "aw" to Zone.TROPICAL,
        "as" to Zone.TROPICAL,
        "bwh" to Zone.ARID,
        "bwk" to Zone.ARID,
        "bsh" to Zone.ARID,
        "bsk" to Zone.ARID,
        "csa" to Zone.MEDITERRANEAN,
        "csb" to Zone.MEDITERRANEAN,
        "csc" to Zone.MEDITERRANEAN,
        "cwa" to Zone.TEMPERATE,
        "cwb" to Zone.TEMPERATE,
        "cwc" to Zone.TEMPERATE,
        "cfa" to Zone.TEMPERATE,
        "cfb" to Zone.TEMPERATE,
        "cfc" to Zone.TEMPERATE,
        "dsa" to Zone.TEMPERATE,
        "dsb" to Zone.TEMPERATE,
        "dsc" to Zone.POLAR,
        "dsd" to Zone.POLAR,
        "dwa" to Zone.TEMPERATE,
        "dwb" to Zone.TEMPERATE,
        "dwc" to Zone.POLAR,
        "dwd" to Zone.POLAR,
        "dfa" to Zone.TEMPERATE,
        "dfb" to Zone.TEMPERATE,
        "dfc" to Zone.POLAR,
        "dfd" to Zone.POLAR,
        "et" to Zone.POLAR,
        "ef" to Zone.POLAR,
    )
}
