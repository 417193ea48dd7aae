package app.restoration

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.fenbetia.chronosnba.presentation.feature.restoration.RestorationActivity

/** Opens the app's page in the phone's store; false when no store can open it. */
fun RestorationActivity.openStorePage(): Boolean = try {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    true
} catch (notFound: ActivityNotFoundException) {
    false
}
