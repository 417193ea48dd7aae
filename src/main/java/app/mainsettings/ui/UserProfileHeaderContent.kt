/*
 * For index 0 this draws the profile header: an avatar loaded from the URL, the user's name, one
 * contact line and a trailing arrow. Any other index hands the URL to the fragment's ClickableRow.
 * User details come from the view model's current UI state.
 */
package app.mainsettings.ui

import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment
import com.tissotwatches.smartwatch.solar.R
import theme.AppTheme

@OptIn(ExperimentalGlideComposeApi::class)
internal class UserProfileHeaderContent(private val fragment: MainSettingsFragment, private val imageUrl: String, private val caseIndex: Int) {
    @Composable
    fun renderProfile() {
        when (caseIndex) {
            0 -> {
                // The row spans 90% of the available width and centres its children vertically.
                Row(modifier = Modifier
                  .fillMaxWidth(0.9f)
                  .padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The transform is keyed on the URL, so recompositions reuse the same lambda
                    // and a new one is built only when the URL changes.
                    val requestBuilderTransform = remember(imageUrl) {
                        { builder: RequestBuilder<Drawable> -> builder.load(imageUrl) }
                    }
                    // The default user drawable shows while the image loads and also when loading
                    // fails.
                    GlideImage(model = imageUrl, contentDescription = "", modifier = Modifier.size(80.dp), loading = placeholder(R.drawable.default_user), failure = placeholder(R.drawable.default_user), requestBuilderTransform = requestBuilderTransform)
                    // A weight of 1 gives the text column all the width left between the 80 dp
                    // image and the arrow.
                    Column(modifier = Modifier
                      .weight(1f, fill = true)
                      .padding(horizontal = 12.dp)) {
                        val state = fragment.viewModel.uiState.value
                        // Until the account is loaded there is no user, and both lines are empty.
                        val user = state.user
                        // With first name "Ana" and no last name this reads "Ana ". With no user
                        // it is a single space. For the contact line, email wins over phone, so a
                        // blank email with phone "555" shows "555".
                        Text(text = "${user?.firstName.orEmpty()} ${user?.lastName.orEmpty()}", color = AppTheme.colors.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTheme.typography.titleL)
                        // Shows the first non-blank contact detail.
                        Text(text = listOf(user?.email.orEmpty(), user?.phoneNumber.orEmpty()).find { !it.isBlank() } ?: "", color = AppTheme.colors.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTheme.typography.bodyMedium)
                    }
                    Icon(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = "", tint = AppTheme.colors.iconTint)
                }
            }
            else -> {
                // Every non-zero index draws the fragment's row composable instead.
                fragment.ClickableRow(imageUrl)
            }
        }
    }
}
