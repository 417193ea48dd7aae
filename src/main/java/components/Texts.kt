// Plain texts, dividers, the notification banner and the in-app web page.
package components

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme

/** [text] in the theme's body style. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.textColor,
    style: TextStyle = AppTheme.typography.body,
) = Text(text = text, modifier = modifier, color = color, style = style)

/** A one-line value of the firmware settings. */
@Composable
fun DfuSettingsText(text: String) =
    Text(text = text, style = AppTheme.typography.body, color = AppTheme.colors.textColor, modifier = Modifier.padding(8.dp))

/** A hairline divider in [color]. */
@Composable
fun AppDivider(modifier: Modifier = Modifier, color: Color = AppTheme.colors.divider) =
    Divider(modifier = modifier, color = color, thickness = 1.dp)

/** The dashboard's banner asking to allow notifications; a tap calls [onClick]. */
@Composable
fun NotificationBanner(onClick: () -> Any?) {
    // Padding comes first as the outer margin, then the clip, so the background and the click
    // ripple both follow the rounded corners; the last padding insets the two texts inside the
    // card. Moving background before clip would draw square corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(AppTheme.colors.cardBackground)
            .clickable { onClick() }
            .padding(16.dp),
    ) {
        // Title and description stack in the column, the description in the lighter description
        // colour under the title.
        Text(
            text = stringResource(R.string.DashboardScreen_WidgetAllowNotifications_Title),
            style = AppTheme.typography.title,
            color = AppTheme.colors.textColor,
        )
        Text(
            text = stringResource(R.string.DashboardScreen_WidgetAllowNotifications_Description),
            style = AppTheme.typography.body,
            color = AppTheme.colors.description,
        )
    }
}

/** The page at [url] in a WebView over [backgroundColor]. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebPage(url: String, modifier: Modifier = Modifier, backgroundColor: Color = AppTheme.colors.background) {
    // The factory builds the WebView once; update runs on later recompositions and loads again
    // only when the view's current URL differs from url, so a recomposition with the same url
    // keeps the page.
    AndroidView(
        modifier = modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()
                // JavaScript is switched on for the pages shown, which is why the lint check is
                // suppressed on the function.
                settings.javaScriptEnabled = true
                // backgroundColor is read only here, when the view is created, and shows until the
                // page paints; a later colour change does not reach the view.
                setBackgroundColor(backgroundColor.toArgb())
                // The first load happens here, so update's URL check finds the same url on the
                // next pass and skips.
                loadUrl(url)
            }
        },
        update = { view -> if (view.url != url) view.loadUrl(url) },
    )
}

/** Dividers called with a thickness in dp. */
object CommonComposables {
    @JvmStatic
    @Composable
    fun Divider(modifier: Modifier, color: Color, thickness: Int) =
        androidx.compose.material.Divider(modifier = modifier, color = color, thickness = thickness.dp)
}
