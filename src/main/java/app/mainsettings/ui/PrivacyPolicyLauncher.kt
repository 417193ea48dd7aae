package app.mainsettings.ui

import android.content.Context
import app.core.TermsAssets
import app.mywatch.OpenLinkLambda
import theme.AppTheme
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsViewModel
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType

/** Resolves the privacy policy link and opens it. */
suspend fun privacyPolicyLauncher(viewModel: MainSettingsViewModel, context: Context) {
    // Retrieves country code, resolves the privacy policy path, and opens it via OpenLinkLambda.
    val code = viewModel.fetchRegionCode()

    // The path depends on both the region code and the current locale.
    val resolve: String = TermsAssets.resolveAssetPath(context, code, MelteRexType.PRIVACY_POLICY, AppTheme.currentLocale())

    // The link opens only after both lookups return; a failure in either one stops it from
    // opening.
    AppTheme.runAction(OpenLinkLambda(context, 1, resolve))
}

/** Resolves the terms of use link the same way and opens it. */
suspend fun termsOfUseLauncher(viewModel: MainSettingsViewModel, context: Context) {
    val code = viewModel.fetchRegionCode()
    val resolve: String = TermsAssets.resolveAssetPath(context, code, MelteRexType.TERMS_AND_CONDITIONS, AppTheme.currentLocale())
    AppTheme.runAction(OpenLinkLambda(context, 2, resolve)) // kind 2: the terms page (1 is the privacy policy)
}
