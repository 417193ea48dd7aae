package app.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.tissotwatches.smartwatch.solar.R

/** The app's two font families, from the fonts in res/font: Quantico for titles, Heebo for the rest. */
object AppFonts {
    @JvmField
    val quanticoFonts: FontFamily = FontFamily(
        Font(R.font.quantico_regular, FontWeight.Normal),
        Font(R.font.quantico_bold, FontWeight.Bold),
    )

    @JvmField
    val heeboFonts: FontFamily = FontFamily(
        Font(R.font.heebo_regular, FontWeight.Normal),
        Font(R.font.heebo_bold, FontWeight.Bold),
    )
}
