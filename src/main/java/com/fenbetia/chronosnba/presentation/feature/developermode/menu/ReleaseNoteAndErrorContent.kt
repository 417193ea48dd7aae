package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import theme.AppTheme
import app.alarm.ui.WidgetComposables
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback as DeveloperMenuChangeAction

// The case index selects which section is rendered or recomposed.
class ReleaseNoteAndErrorContent(
    private val context: Any,
    private val firstChecked: Boolean,
    private val secondChecked: Boolean,
    private val changedFlags: Int,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {

    /**
     * Argument order differs from the primary constructor. The fragment becomes the context, which
     * cases 0 to 3 cast back to DeveloperMenuFragment.
     */
    constructor(
        firstChecked: Boolean,
        changedFlags: Int,
        secondChecked: Boolean,
        fragment: DeveloperMenuFragment,
        caseIndex: Int,
    ) : this(fragment, firstChecked, secondChecked, changedFlags, caseIndex)

    override fun invoke(composer: Composer, changed: Int) {
        // Cases 0 and 2 render the release-note and backend-error rows, and cases 1 and 3
        // recompose those sections. Any other index casts context to LoginActivity, so the context
        // type must match the index.
        when (caseIndex) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = context as DeveloperMenuFragment
                // The first card takes changedFlags shifted left by three bits. With changedFlags
                // 0x0E it gets 0x76, while the second card gets 0x06.
                WidgetComposables.LabeledTextCard(
                    "Release note APP", firstChecked, null, null, false, DeveloperMenuChangeAction(fragment, 11),
                    composer, changedFlags shl 3 and 0x70 or 6, 28
                )
                Divider(null, AppTheme.colors(composer).divider, 0f, 0f, composer, 0, 13)
                WidgetComposables.LabeledTextCard(
                    "Release note FW", secondChecked, null, null, false, DeveloperMenuChangeAction(fragment, 12),
                    composer, changedFlags and 0x70 or 6, 28
                )
            }
            // Recompose cases ignore the composer's incoming flags and reuse the captured ones
            // with the lowest bit set.
            1 -> DeveloperMenuFragment.releaseNotesSection(
                context as DeveloperMenuFragment, firstChecked, secondChecked, composer,
                updateChangedFlags(changedFlags or 1)
            )
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = context as DeveloperMenuFragment
                WidgetComposables.LabeledTextCard(
                    "Backend Error Code 500", firstChecked, null, null, false, DeveloperMenuChangeAction(fragment, 13),
                    composer, changedFlags shl 3 and 0x70 or 6, 28
                )
                Divider(null, AppTheme.colors(composer).divider, 0f, 0f, composer, 0, 13)
                WidgetComposables.LabeledTextCard(
                    "Hide backend error Snackbar", secondChecked, null, null, false,
                    DeveloperMenuChangeAction(fragment, 14), composer, changedFlags and 0x70 or 6, 28
                )
                Divider(null, AppTheme.colors(composer).divider, 0f, 0f, composer, 0, 13)
                WidgetComposables.ValueRow(
                    "Ruin Access Token. 401 Test.", null, null, null, DeveloperMenuClickAction(fragment, 2),
                    composer, 6, 14
                )
            }
            3 -> DeveloperMenuFragment.backendErrorSection(
                context as DeveloperMenuFragment, firstChecked, secondChecked, composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> (context as LoginActivity).ObserveEffects(
                firstChecked, secondChecked, composer, updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
