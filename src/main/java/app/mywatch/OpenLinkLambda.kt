/*
 * Callback that opens a URL according to kind. Kind 0 starts an ACTION_VIEW intent for the parsed
 * URL, kind 1 opens the URL in MelteRexDetailsActivity as the privacy policy, and any other kind
 * opens it there as the terms and conditions.
 */
package app.mywatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexDetailsActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexType

internal class OpenLinkLambda(
    private val context: Context,
    private val kind: Int,
    private val url: String,
) : () -> kotlin.Unit {
    /**
     * With two arguments, kind defaults to 0, which is the ACTION_VIEW path.
     */
    constructor(context: Context, url: String) : this(context, 0, url)

    override fun invoke() {
        when (kind) {
            0 -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

            1 -> MelteRexDetailsActivity
                .openUserAgreement(context = context, url = url, type = MelteRexType.PRIVACY_POLICY)

            else -> MelteRexDetailsActivity
                .openUserAgreement(context = context, url = url, type = MelteRexType.TERMS_AND_CONDITIONS)
        }
    }
}
