/*
 * Shows one user agreement, either terms of use or the privacy notice, as a full-screen web page
 * under a titled bar. The URL and the agreement type come from intent extras, which
 * openUserAgreement sets. The type decides both the title and the analytics screen name. The page
 * is built once in onCreate, and analytics are logged again on every onResume.
 */
package com.fenbetia.chronosnba.presentation.feature.melteRex

import app.melterex.LogAgreementAnalyticsSuspend
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.analytics.BaseActivity
import app.login.ActivityInjector
import com.tissotwatches.smartwatch.solar.R
import components.WebPage
import kotlinx.coroutines.launch
import com.google.accompanist.systemuicontroller.rememberSystemUiController as rememberSystemBarsController
import theme.appColors

class MelteRexDetailsActivity : ActivityInjector(9) {

    // Screen analytics are logged by this activity itself in onResume.
    override fun getScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra("url") ?: ""
        // From API 33 the typed overload is used. Older versions cast with as?, so a missing or
        // wrongly typed extra gives null, not an exception.
        val type = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("type", MelteRexType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("type") as? MelteRexType
        }

        setContent {
            AgreementContent(url, type)
        }
    }

    @Composable
    fun AgreementContent(url: String, type: MelteRexType?) {

        val systemBarsController = rememberSystemBarsController()
        // Taken during composition, so the SideEffect applies the colour of that same composition.
        val backgroundColor = appColors().background

        // A null or unlisted type gives an empty title; onResume logs nothing in that case either.
        val title = when (type) {
            MelteRexType.TERMS_AND_CONDITIONS -> stringResource(R.string.SettingScreen_Label_TermsOfUse)
            MelteRexType.PRIVACY_POLICY -> stringResource(R.string.SettingScreen_Label_PrivacyNotice)
            else -> ""
        }

        // Tint the system bars with the screen background
        SideEffect {
            systemBarsController.setSystemBarsColor(backgroundColor)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(appColors().background)
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            Spacer(modifier = Modifier.height(30.dp))
            // The back action passed here closes this activity.
            com.bumptech.glide.d.z(title, onBackClick = { finish() })
            Spacer(modifier = Modifier.height(20.dp))
            Column(
                modifier = Modifier.padding(horizontal = 20.dp)
            ) {
                // weight(1f) gives the web page the height left in the inner column after the 20
                // dp spacer below it.
                Box(
                    modifier = Modifier.weight(1f)
                ) {
                    WebPage(url = url, backgroundColor = appColors().background)
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reads the type the same way onCreate does, because onResume has no access to the value
        // computed there.
        val type = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("type", MelteRexType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("type") as? MelteRexType
        }

        when (type) {
            // lifecycleScope ties the logging coroutine to this activity, so it is cancelled if
            // the activity is destroyed first. Returning to the screen logs it again.
            MelteRexType.TERMS_AND_CONDITIONS -> lifecycleScope.launch {
                LogAgreementAnalyticsSuspend(
                    this@MelteRexDetailsActivity,
                    "setting_terms_of_use_screen"
                )
            }

            MelteRexType.PRIVACY_POLICY -> lifecycleScope.launch {
                LogAgreementAnalyticsSuspend(
                    this@MelteRexDetailsActivity,
                    "setting_privacy_notice_screen"
                )
            }

            else -> {}
        }
    }

    companion object {
        /** Opens the agreement of [type] at [url] in this screen (the extras onCreate reads). */
        @JvmStatic
        fun openUserAgreement(context: android.content.Context, url: String, type: MelteRexType) {
            val intent = android.content.Intent(context, MelteRexDetailsActivity::class.java)
                .putExtra("url", url)
                .putExtra("type", type)
            // Starting an activity from a non-activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
