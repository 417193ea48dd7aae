/*
 * Wraps MelteRexActivity.BottomSheetContent as a (Composer, Int) function value. It captures the
 * sheet's arguments at construction and forwards them unchanged on every invocation.
 */
package app.melterex

import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity

class MelteRexContent(
    private val activity: MelteRexActivity,
    private val continueExpansion: Int,
    private val parentScrollFlingBehavior: Int,
    private val bannerText: Int,
    private val realm: Int,
    private val agreementId: (() -> Unit)?,
    private val onHideOverlay: Boolean,
    private val revealMarketingChecked: (() -> Unit)?,
    private val showDivider: Int,
    private val parentExportFlags: Int
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The incoming changed argument is not passed on. Instead, the stored showDivider value,
        // with its lowest bit forced on by or 1, is passed through sa.a_2.B0.
        activity.BottomSheetContent(
            continueExpansion,
            parentScrollFlingBehavior,
            bannerText,
            realm,
            agreementId,
            onHideOverlay,
            revealMarketingChecked,
            composer,
            sa.a_2.B0(showDivider or 1),
            parentExportFlags
        )
    }
}
