/*
 * One composable body type serves five cases, chosen by caseIndex. Cases 0 and 2 draw the rows of
 * the release-note and backend-error sections. Cases 1 and 3 call the matching fragment section
 * again with the captured flags plus bit 0. Any other index runs LoginActivity.ObserveEffects. The
 * two booleans become the switches' checked values, or the ObserveEffects arguments. Each case
 * casts context, so it must be a DeveloperMenuFragment for 0 to 3 and a LoginActivity otherwise,
 * or a ClassCastException is thrown.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.login.LoginActivity
import theme.AppTheme
import app.alarm.ui.WidgetComposables
import com.fenbetia.chronosnba.presentation.feature.developermode.menu.DeveloperMenuToggleCallback

// The case index selects which section is rendered or recomposed.
class ReleaseNoteAndErrorContent(
    private val context: Any,
    private val firstChecked: Boolean,
    private val secondChecked: Boolean,
    private val changedFlags: Int,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {

    /**
     * Takes its arguments in a different order and forwards the fragment as context, so callers
     * must keep this order apart from the primary constructor's.
     */
    constructor(
        firstChecked: Boolean,
        changedFlags: Int,
        secondChecked: Boolean,
        fragment: DeveloperMenuFragment,
        caseIndex: Int,
    ) : this(fragment, firstChecked, secondChecked, changedFlags, caseIndex)

    /**
     * Cases 0 and 2 pass on the incoming changed value. Cases 1, 3 and the default ignore it and
     * use changedFlags or 1 instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Release-note switches route through toggle ids 11 and 12 on this fragment.
                val fragment = context as DeveloperMenuFragment
                // The release-note switches, run on the caller's composer.
                val rows: @Composable () -> Unit = {
                    WidgetComposables.SwitchRow(
                        "Release note APP", firstChecked, DeveloperMenuToggleCallback(fragment, 11)
                    )
                    Divider(color = AppTheme.colors.divider)
                    WidgetComposables.SwitchRow(
                        "Release note FW", secondChecked, DeveloperMenuToggleCallback(fragment, 12)
                    )
                }
                (rows as (Composer, Int) -> Unit)(composer, changed)
            }
            // Runs the whole release-note section again with the captured values, as a restart of
            // that section.
            1 -> DeveloperMenuFragment.releaseNotesSection(
                context as DeveloperMenuFragment, firstChecked, secondChecked, composer,
                changedFlags or 1
            )
            // Backend-error rows: two switches on toggle ids 13 and 14, and one action row on
            // click id 2, all handled by the fragment.
            2 -> {
                val fragment = context as DeveloperMenuFragment
                val rows: @Composable () -> Unit = {
                    WidgetComposables.SwitchRow(
                        "Backend Error Code 500", firstChecked, DeveloperMenuToggleCallback(fragment, 13)
                    )
                    Divider(color = AppTheme.colors.divider)
                    WidgetComposables.SwitchRow(
                        "Hide backend error Snackbar", secondChecked, DeveloperMenuToggleCallback(fragment, 14)
                    )
                    Divider(color = AppTheme.colors.divider)
                    WidgetComposables.ActionRow(
                        "Ruin Access Token. 401 Test.", DeveloperMenuClickAction(fragment, 2)
                    )
                }
                (rows as (Composer, Int) -> Unit)(composer, changed)
            }
            // Runs the whole backend-error section again with the captured values.
            3 -> DeveloperMenuFragment.backendErrorSection(
                context as DeveloperMenuFragment, firstChecked, secondChecked, composer,
                changedFlags or 1
            )
            else -> {
                // Any index other than 0 to 3, such as 4 or -1, lands here and treats context as a
                // LoginActivity.
                val effects: @Composable () -> Unit = {
                    (context as LoginActivity).ObserveEffects(firstChecked, secondChecked)
                }
                (effects as (Composer, Int) -> Unit)(composer, changedFlags or 1)
            }
        }
    }
}
